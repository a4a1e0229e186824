package com.brinoria.diya_library.search_dialog.core

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A dialog that lets the user pick one of its Searchable items. */
abstract class BaseSearchDialogCompat<T : Searchable>(context: Context) : AppCompatDialog(context)
