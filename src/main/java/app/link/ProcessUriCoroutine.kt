/*
 * Suspends while passing the possibly null Uri to source.dataSource.open.
 */
package app.link

import android.net.Uri

suspend fun processUri(source: AddressListListener, uri: Uri?) {
    source.dataSource.open(uri)
}
