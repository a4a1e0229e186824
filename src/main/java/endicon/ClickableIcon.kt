package endicon

/** End icon of a text field that runs its own action (DispatchClickListener 4). */
class ClickableIcon(private val action: Runnable) {
    fun onIconClicked() = action.run()
}
