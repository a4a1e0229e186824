package app.horoscope.listeners

import android.widget.RadioGroup

import brinoria.horoscope.marriage.vivah.matching.activity.BrideMatchingActivity

/**
 * Radio switcher in [BrideMatchingActivity]. Sets
 * [BrideMatchingActivity.selectedRole] from the checked radio (1 or 2) and
 * passes it to [BrideMatchingActivity.updateStarLabel].
 */
class BrideRadioListener(
    val activity: BrideMatchingActivity
) : RadioGroup.OnCheckedChangeListener {

    /**
     * checkedId is ignored and the radios' own state decides; with neither checked, selectedRole
     * and the label stay unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val i = BrideMatchingActivity.DEFAULT_VALUE
        if (activity.brideRadio!!.isChecked) {
            activity.selectedRole = 1
            activity.updateStarLabel(1)
        } else if (activity.groomRadio!!.isChecked) {
            activity.selectedRole = 2
            activity.updateStarLabel(2)
        }
    }
}
