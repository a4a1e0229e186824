/*
 * Suspends while forwarding the connection Uri and optional input event to
 * source.dataSource.process.
 */
package app.link

import android.net.Uri
import android.view.InputEvent

suspend fun processEvent(source: AddressListListener, connectionId: Uri, event: InputEvent?) {
    source.dataSource.process(connectionId, event)
}
