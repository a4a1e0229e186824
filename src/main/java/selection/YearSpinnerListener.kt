package selection

import android.view.View
import android.widget.AdapterView
import app.horoscope.listeners.ViewSetupRunnable
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity
import utils.AppUtils

/**
 * Year spinner of SubhaMoogurthaActivity: stores the chosen year in pref "spinner_year" (the month
 * pages read it), shows a progress dialog and rebuilds the twelve month pages (ViewSetupRunnable 0).
 */
class YearSpinnerListener(val activity: SubhaMoogurthaActivity, val kind: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.prefs!!.putPrefString(activity, "spinner_year", parent.getItemAtPosition(position).toString())
        activity.progressDialog = AppUtils.createProgressDialog(activity, "कृपया प्रतीक्षा करें ...", false)
        activity.progressDialog!!.show()
        parent.post(ViewSetupRunnable(activity, 0))
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
