/*
 * Creates DiyaLibViewModel instances for ViewModelProvider, passing each one the repository this
 * factory was built with.
 */
package com.brinoria.diya_library.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DiyaLibViewModelFactory constructor(private val repository: DiyaLibRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for DiyaLibViewModel or any supertype of it; any other class throws.
        return if (modelClass.isAssignableFrom(DiyaLibViewModel::class.java)) {
            DiyaLibViewModel(this.repository) as T
        } else {
            throw IllegalArgumentException("DiyaLibViewModel Not Found")
        }
    }
}
