package app.container

import androidx.fragment.app.Fragment

/**
 * A fragment that hosts other screens in its child fragment manager; the home screen hands
 * activity results on to its children.
 */
open class ContainerFragment : Fragment()
