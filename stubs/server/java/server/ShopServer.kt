// Stand-in for the shop's backend API, which can't be had here: an HTTP server on 127.0.0.1 that
// serves the endpoints the app calls from an in-memory shop (Shop) seeded by seed.json. Each area
// of the API adds its routes in its own file (see routes()).
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** One request as a route sees it: path and query parameters, the JSON body, the caller's user. */
class Call(val shop: Shop, val request: RecordedRequest, val params: Map<String, String>) {
    val body: JsonObject by lazy {
        request.body.readUtf8().takeIf { it.isNotBlank() }
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: JsonObject()
    }
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun param(name: String): String = params[name] ?: query(name) ?: body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
    /** The signed-in user from the token the app sends, or null for a guest. */
    val user: Shop.User? get() = shop.userByToken(request.getHeader(Shop.TOKEN_HEADER))
    /** The signed-in user; a guest's call fails. */
    fun signedIn(): Shop.User = user ?: throw Fail(401, "not signed in")
    /** Whose the call is: the signed-in user's id, else the guest's token. */
    fun owner(): String = user?.id ?: request.getHeader(Shop.TOKEN_HEADER)?.takeIf { it.isNotBlank() }
        ?: throw Fail(401, "sign in first")
}

/** A failure the route reports to the app: an HTTP status with a message. */
class Fail(val status: Int, message: String) : RuntimeException(message)

class ShopServer(val shop: Shop = Shop.seed()) : Dispatcher() {
    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)
    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()
    val gson: Gson = GsonBuilder().create()

    init { routes() }

    fun get(path: String, handler: (Call) -> Any?) { routes += Route("GET", path.trim('/').split('/'), handler) }
    fun post(path: String, handler: (Call) -> Any?) { routes += Route("POST", path.trim('/').split('/'), handler) }

    fun start(port: Int = 0): ShopServer {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The base URL the app is pointed at, ending in '/'. */
    val url: String get() = server.url("/").toString()

    override fun shutdown() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments.filter { it.isNotEmpty() }
        for (route in routes) {
            if (route.method != request.method || route.pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            val matches = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (!matches) continue
            return try {
                val result = route.handler(Call(shop, request, params))
                if (result is MockResponse) return result
                MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(if (result is String) result else gson.toJson(addressed(gson.toJsonTree(result ?: JsonObject()))))
            } catch (e: Fail) {
                MockResponse().setResponseCode(e.status).setHeader("Content-Type", "application/json")
                    .setBody(gson.toJson(mapOf("code" to e.status, "msg" to e.message)))
            }
        }
        return MockResponse().setResponseCode(404).setBody("{\"msg\":\"no route ${request.method} ${request.path}\"}")
    }

    /** The answer with each bare image name of the seed ("g1a.png") made its address on this server (files/<name>). */
    private fun addressed(json: JsonElement): JsonElement = when {
        json.isJsonObject -> JsonObject().also { copy -> json.asJsonObject.entrySet().forEach { copy.add(it.key, addressed(it.value)) } }
        json.isJsonArray -> JsonArray().also { copy -> json.asJsonArray.forEach { copy.add(addressed(it)) } }
        json.isJsonPrimitive && json.asJsonPrimitive.isString && IMAGE_NAME.matches(json.asString) -> JsonPrimitive(url + "files/" + json.asString)
        else -> json
    }

    companion object {
        /** A picture's bare file name, as the seed gives it. */
        val IMAGE_NAME = Regex("[\\w.-]+\\.(png|jpe?g|gif|webp)")
    }
}
