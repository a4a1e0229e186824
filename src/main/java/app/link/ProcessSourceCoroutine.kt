/*
 * Suspends on source.dataSource.load and returns whatever value it produces.
 */
package app.link

suspend fun processSource(source: AddressListListener): Any? {
    return source.dataSource.load()
}
