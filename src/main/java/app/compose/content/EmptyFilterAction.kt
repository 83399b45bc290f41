/*
 * No-op FilterResInfo callback, passed where a maker row's sub-model clicks must do nothing.
 */
package app.compose.content

import com.example.domain.model.searchfilter.FilterResInfo

val EmptyFilterAction: (FilterResInfo) -> Unit = {}
