// Stand-in for the shop's backend API: the routes of each area of the server stand-in.
package server

internal fun ShopServer.routes() {
    appRoutes()
    homeRoutes()
    accountRoutes()
    cartRoutes()
    orderRoutes()
    goodsRoutes()
    webRoutes()
    searchRoutes()
}
