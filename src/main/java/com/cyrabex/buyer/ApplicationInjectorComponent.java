/*
 * Abstract Hilt singleton root component. It injects the application class and exposes the
 * use-case entry point to code that is not itself injected. It also provides the builders for
 * activity-retained and service components, which are therefore created beneath it and share its
 * singletons.
 */
package com.cyrabex.buyer;

import com.example.domain.repository.UseCaseEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationInjectorComponent implements WiniBuyerApplication_GeneratedInjector, UseCaseEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
