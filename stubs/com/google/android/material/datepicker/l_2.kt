// Stand-in for a Material internal (text-field end icon / date picker) that DispatchClickListener's merged library branches call.
package com.google.android.material.datepicker

import android.view.View

/** Date picker's day/year selector (DispatchClickListener 6): h() switches between the two views. */
class l_2(private val days: View, private val years: View) {
    fun h() {
        val showYears = years.visibility != View.VISIBLE
        years.visibility = if (showYears) View.VISIBLE else View.GONE
        days.visibility = if (showYears) View.GONE else View.VISIBLE
    }
}
