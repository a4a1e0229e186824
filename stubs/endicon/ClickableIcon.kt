// Stand-in for a Material internal (text-field end icon / date picker) that DispatchClickListener's merged library branches call.
package endicon

/** End icon of a text field that runs its own action (DispatchClickListener 4). */
class ClickableIcon(private val action: Runnable) {
    fun onIconClicked() = action.run()
}
