/*
 * No-op FilterResInfo callback, passed where a maker row's model clicks must do nothing.
 */
package app.compose.content

import com.example.domain.model.searchfilter.FilterResInfo

val EmptyFilterCallback: (FilterResInfo) -> Unit = {}
