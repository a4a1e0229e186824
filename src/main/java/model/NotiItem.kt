package model

// One notification row for the search screens (noti_cal or notify_saved).
class NotiItem {
    var id = 0
    var title: String? = null
    var message: String? = null
    var type = 0
    var displayTitle: String? = null
    var isClose = 0
    var bm: String? = null
}
