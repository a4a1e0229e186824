package app.horoscope.listeners

import android.widget.RadioGroup

import brinoria.horoscope.marriage.vivah.matching.activity.BrideMatchingActivity

/**
 * Radio switcher in [BrideMatchingActivity]. Sets
 * [BrideMatchingActivity.gender] from the checked radio (1 or 2) and
 * passes it to [BrideMatchingActivity.updateStarLabel].
 */
class BrideRadioListener(
    val activity: BrideMatchingActivity
) : RadioGroup.OnCheckedChangeListener {

    /**
     * checkedId is ignored and the radios' own state decides; with neither checked, gender
     * and the label stay unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (activity.radioButton_bride!!.isChecked) {
            activity.gender = 1
            activity.updateStarLabel(1)
        } else if (activity.radioButton_groom!!.isChecked) {
            activity.gender = 2
            activity.updateStarLabel(2)
        }
    }
}
