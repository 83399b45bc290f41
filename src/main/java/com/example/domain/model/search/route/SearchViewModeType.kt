/*
 * Pairs two view modes with lowercase codes, e.g. GALLERY carries gallery.
 */
package com.example.domain.model.search.route

enum class SearchViewModeType(val code : String){
    GALLERY("gallery"),
    LIST("list")
}
