package com.brinoria.diya_library.search_dialog.core

/** An item the search dialog lists and filters by its title. */
interface Searchable {
    fun getTitle(): String
}
