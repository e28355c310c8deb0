// API stand-in: a small working replacement for the app's API server (data.ApiService), which
// can't be had. It listens on 127.0.0.1 only, reads stubs/api/data.json (users, cattle sales,
// futures contracts with daily history, reports, weather by place) and computes every answer from
// it, in the snake_case JSON the app's models read, wrapped as {"data": ...}. Times in the data are
// relative to now: a sale's hours_ago, a contract's months_ahead, one history entry per day up to
// today. Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.api.ApiStandIn
package stubs.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.roundToInt

class ApiStandIn(dataFile: File = File("stubs/api/data.json"), port: Int = 0) {

    private class Reply(val status: Int, val body: Any?, val type: String = "application/json")

    private val mapper = jacksonObjectMapper()
    private val data = mapper.readTree(dataFile)
    private val users = data["users"].map { it.deepCopy<ObjectNode>() }.toMutableList()
    private val tokens = mutableMapOf<String, Pair<ObjectNode, LocalDateTime>>()
    private val subscribers = mutableSetOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL the app's "api.url" setting takes. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> respond(exchange) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    // region HTTP
    private fun respond(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            Reply(400, error("The request could not be read: ${e.message}"))
        }
        val bytes = reply.body as? ByteArray ?: mapper.writeValueAsBytes(reply.body)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = if (exchange.requestMethod == "POST") mapper.readTree(exchange.requestBody) else null
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val priceRule = if (path[0] == "v1") priceRules[path.drop(1).joinToString("/")] else null
        return when {
            path == listOf("v2", "dashboard") -> ok(dashboard())
            path == listOf("v1", "quotes") -> ok(quotes())
            path.size == 3 && path[0] == "v1" && path[1] == "quotes" -> quoteDetail(path[2], query["contract_date"], false)
            path.size == 3 && path[0] == "v2" && path[1] == "quotes" -> quoteDetail(path[2], query["contract_date"], true)
            path[0] == "v1" && path.getOrNull(1) == "reports" -> reports(path.drop(2))
            path.size == 2 && path[0] == "images" -> Reply(200, image(path[1]), "image/png")
            path == listOf("v1", "weather") -> ok(weather(query["latitude"]?.toDouble(), query["longitude"]?.toDouble()))
            path.size == 3 && path[0] == "v1" && path[1] == "auth" -> auth(path[2], body, bearer)
            path == listOf("v1", "subscribe") -> subscribe(body!!)
            priceRule != null -> ok(priceList(priceRule))
            else -> Reply(404, error("Not found"))
        }
    }

    private fun ok(data: Any?) = Reply(200, mapOf("data" to data))

    /** The bare ErrorResponse shape; wrapped() gives the ErrorWrapper shape. */
    private fun error(message: String, validation: Map<String, List<String>>? = null) =
        mapOf("message" to message, "validation_messages" to validation)

    private fun wrapped(message: String, validation: Map<String, List<String>>? = null) =
        mapOf("error" to error(message, validation))
    // endregion

    // region Cash prices: the rules are the texts the app shows for each list
    private class Rule(val category: String, val name: String, val take: Int?, val newestFirst: Boolean, val keep: (JsonNode) -> Boolean)

    private val cattle = setOf("steer", "heifer")
    private fun JsonNode.int(field: String) = this[field].asInt()
    private fun JsonNode.isSteer() = this["category"].asText() == "steer"
    private fun JsonNode.soldToday() = this["category"].asText() in cattle && int("hours_ago") < 24

    private val priceRules = linkedMapOf(
        "top_25" to Rule("Top 25", "Top 25", 25, false) { it.soldToday() },
        "top_25/heifers" to Rule("Heifers", "Heifers", 25, false) { !it.isSteer() && it.soldToday() },
        "top_25/steers" to Rule("Steers", "Steers", 25, false) { it.isSteer() && it.soldToday() },
        "top_25/calves" to Rule("Calves", "Calves", 25, false) { it.int("weight") < 500 && it.soldToday() },
        "top_25/cattle" to Rule("Cattle", "Cattle", 25, false) { it.int("weight") > 800 && it.soldToday() },
        "top_25/stockers" to Rule("Stockers", "Stockers", 25, false) { it.int("weight") in 400..800 && it.soldToday() },
        "hot_100" to Rule("Hot 100", "Hot 100", null, true) { it.int("hours_ago") < 24 * 7 && it.int("head") >= 100 },
        "rti" to Rule("Real Time Index +", "Real Time Index +", 25, true) { it.isSteer() && it.int("head") > 5 && it.int("weight") in 700..899 },
        "national_feeder_cattle_board" to Rule("NFCB", "National Feeder Cattle Board", null, true) { it.isSteer() && it.int("head") > 100 && it.int("weight") in 700..899 }
    )

    /**
     * The sales a rule keeps, largest strings first (or newest first), and their average: total
     * head, head-weighted weight and price.
     */
    private fun priceList(rule: Rule): Map<String, Any?> {
        val kept = data["sales"].filter(rule.keep)
            .sortedWith(if (rule.newestFirst) compareBy { it.int("hours_ago") } else compareByDescending { it.int("head") })
            .let { if (rule.take != null) it.take(rule.take) else it }
        val head = kept.sumOf { it.int("head") }
        fun weighted(field: String) = if (head == 0) 0.0 else kept.sumOf { it.int("head") * it[field].asDouble() } / head
        return mapOf(
            "average" to price(null, null, rule.name, head, weighted("weight").roundToInt(), weighted("price")),
            "locations" to kept.map {
                price(it.int("location_id"), it["location"].asText(), if (it.isSteer()) "Steers" else "Heifers", it.int("head"), it.int("weight"), it["price"].asDouble())
            })
    }

    private fun price(locationId: Int?, location: String?, category: String, head: Int, weight: Int, price: Double) = mapOf(
        "location_id" to locationId, "location" to location, "category" to category,
        "head" to head, "weight" to weight, "price" to (price * 100).roundToInt() / 100.0)

    private fun dashboard() = mapOf(
        "prices" to priceRules.values.map { rule -> (priceList(rule)["average"] as Map<*, *>) + ("category" to rule.category) },
        "quotes" to quotes())
    // endregion

    // region Futures quotes
    private fun contractDate(contract: JsonNode): LocalDate =
        LocalDate.now().withDayOfMonth(1).plusMonths(contract["months_ahead"].asLong())

    private fun contractsOf(type: String) = data["contracts"].filter { it["contract_type"].asText() == type }
        .sortedBy { contractDate(it) }

    /** Last, change and the day's prices from the newest day of history; previous from the day before. */
    private fun contractQuote(contract: JsonNode, withCharts: Boolean): Map<String, Any> {
        val history = contract["history"].map { day -> day.map { it.asDouble() } }
        val date = contractDate(contract)
        val (open, high, low, close) = history.last()
        val previous = history[history.size - 2][3]
        val months = "FGHJKMNQUVXZ"
        val quote = mapOf(
            "symbol" to "${contract["contract_type"].asText()}${months[date.monthValue - 1]}${date.year % 100}",
            "contract_date" to date.toString(), "change" to round(close - previous), "close" to close,
            "high" to high, "last" to close, "low" to low, "open" to open, "previous" to previous)
        if (!withCharts) return quote
        val closes = history.map { it[3] }
        return quote + ("charts" to mapOf(
            "weekly" to chart(closes.takeLast(7), 7, "EEE"),
            "monthly" to chart(closes.takeLast(30), 4, "MM/dd"),
            "annual" to chart(closes, 4, "MM/dd")))
    }

    /** The closes of the newest days, labelled with the dates of evenly spaced days among them. */
    private fun chart(closes: List<Double>, labelCount: Int, pattern: String): Map<String, Any> {
        val first = LocalDate.now().minusDays(closes.size - 1L)
        val labels = (0 until labelCount).map { i ->
            first.plusDays((i * (closes.size - 1) / (labelCount - 1).toDouble()).roundToInt().toLong())
                .format(DateTimeFormatter.ofPattern(pattern))
        }
        return mapOf("dataset" to closes, "labels" to labels)
    }

    private fun round(value: Double) = (value * 1000).roundToInt() / 1000.0

    private fun quote(type: JsonNode, withCharts: Boolean, from: LocalDate? = null) = mapOf(
        "contract_type" to type["contract_type"].asText(),
        "label" to type["label"].asText(),
        "contract_quotes" to contractsOf(type["contract_type"].asText())
            .filter { from == null || !contractDate(it).isBefore(from) }
            .map { contractQuote(it, withCharts) })

    private fun quotes() = data["quote_types"].map { quote(it, false) }

    private fun quoteDetail(type: String, contractDate: String?, withCharts: Boolean): Reply {
        val quoteType = data["quote_types"].find { it["contract_type"].asText() == type }
            ?: return Reply(404, error("There are no quotes for $type."))
        return ok(mapOf("contracts" to quote(quoteType, withCharts, contractDate?.let { LocalDate.parse(it) })))
    }
    // endregion

    // region Reports, with their images served here
    private fun reports(path: List<String>): Reply {
        if (path.isEmpty()) return ok(data["report_categories"])
        val category = path[0].toInt()
        if (data["report_categories"].none { it["id"].asInt() == category }) return Reply(404, error("No such report category."))
        val reports = data["reports"].filter { it["category_id"].asInt() == category }
        if (path.size == 1) return ok(reports.map { mapOf("id" to it["id"], "title" to it["title"], "description" to it["description"], "image" to "${url}images/${it["id"]}.png") })
        val report = reports.find { it["id"].asText() == path[1] } ?: return Reply(404, error("No such report."))
        return ok(mapOf("title" to report["title"], "description" to report["description"], "image" to "${url}images/${report["id"]}.png", "body" to report["body"]))
    }

    /** A plain image in a colour of its own for each report. */
    private fun image(name: String): ByteArray {
        val image = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
        val rgb = name.substringBefore('.').hashCode() * 0x9E3779B1.toInt() and 0xFFFFFF
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
    // endregion

    // region Weather: Dallas, TX by default, else the nearest place in the data
    private fun weather(latitude: Double?, longitude: Double?): Map<String, Any?> {
        val places = data["weather"]
        val place = if (latitude == null || longitude == null) places.first { it["name"].asText() == "Dallas, TX" }
        else places.minByOrNull { Math.pow(it["latitude"].asDouble() - latitude, 2.0) + Math.pow(it["longitude"].asDouble() - longitude, 2.0) }!!
        val now = LocalDateTime.now()
        return mapOf(
            "current" to place["current"],
            "hourly" to place["hourly"].mapIndexed { i, hour ->
                mapOf("time" to now.plusHours(i + 1L).format(DateTimeFormatter.ofPattern("h a")),
                    "temperature" to hour[0], "precipitation_chance" to hour[1], "wind" to hour[2])
            },
            "daily" to place["daily"].mapIndexed { i, day ->
                mapOf("day" to if (i == 0) "Today" else now.plusDays(i.toLong()).format(DateTimeFormatter.ofPattern("EEEE")),
                    "high" to day[0], "low" to day[1], "precipitation_chance" to day[2], "wind" to day[3])
            },
            "severe" to place["severe"])
    }
    // endregion

    // region Accounts
    private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")

    private fun auth(action: String, body: JsonNode?, bearer: String?): Reply {
        if (action == "login") return login(body!!)
        if (action == "register") return register(body!!)
        if (action == "passwordreset") return resetPassword(body!!)
        val session = tokens[bearer]
        if (session == null || session.second.isBefore(LocalDateTime.now())) {
            tokens.remove(bearer)
            return Reply(401, if (action == "me") error("Unauthenticated.") else wrapped("Unauthenticated."))
        }
        val user = session.first
        return when (action) {
            "me" -> ok(user.deepCopy().apply { remove(listOf("password", "reset_password")) })
            "update" -> {
                listOf("first_name", "last_name", "email", "zip", "phone", "operation_type", "cattle_marketed", "email_notifications", "phone_notifications")
                    .forEach { field -> body!![field]?.let { user.set<JsonNode>(field, it) } }
                Reply(200, emptyMap<String, Any>())
            }
            "passwordupdate" -> {
                val password = body!!["password"]?.asText().orEmpty()
                if (password.length < 8) return Reply(422, wrapped("The given data was invalid.", mapOf("password" to listOf("The password must be at least 8 characters."))))
                user.put("password", password).put("reset_password", false)
                Reply(200, emptyMap<String, Any>())
            }
            else -> Reply(404, error("Not found"))
        }
    }

    private fun login(body: JsonNode): Reply {
        val user = users.find { it["email"].asText() == body["email"]?.asText() && it["password"].asText() == body["password"]?.asText() }
            ?: return Reply(401, wrapped("These credentials do not match our records."))
        val token = UUID.randomUUID().toString()
        val expiresAt = LocalDateTime.now().plusDays(1)
        tokens[token] = user to expiresAt
        return ok(mapOf("id" to user["id"], "first_name" to user["first_name"], "last_name" to user["last_name"],
            "reset_password" to user["reset_password"], "access_token" to token, "expires_at" to expiresAt.toString()))
    }

    private fun register(body: JsonNode): Reply {
        val messages = mutableMapOf<String, List<String>>()
        fun text(field: String) = body[field]?.asText().orEmpty().trim()
        if (text("first_name").isEmpty()) messages["first_name"] = listOf("The first name field is required.")
        if (text("last_name").isEmpty()) messages["last_name"] = listOf("The last name field is required.")
        if (!emailPattern.matches(text("email"))) messages["email"] = listOf("The email must be a valid email address.")
        else if (users.any { it["email"].asText() == text("email") }) messages["email"] = listOf("The email has already been taken.")
        if (text("password").length < 8) messages["password"] = listOf("The password must be at least 8 characters.")
        if (messages.isNotEmpty()) return Reply(422, wrapped("The given data was invalid.", messages))
        users.add((body.deepCopy<ObjectNode>()).put("id", users.maxOf { it["id"].asInt() } + 1).put("reset_password", false))
        return Reply(201, emptyMap<String, Any>())
    }

    /** Gives the account a temporary password, which the real server would e-mail; here it is printed. */
    private fun resetPassword(body: JsonNode): Reply {
        val user = users.find { it["email"].asText() == body["email"]?.asText() }
            ?: return Reply(422, wrapped("The given data was invalid.", mapOf("email" to listOf("We can't find a user with that email address."))))
        val temporary = UUID.randomUUID().toString().take(10)
        user.put("password", temporary).put("reset_password", true)
        println("API stand-in: temporary password for ${user["email"].asText()}: $temporary")
        return Reply(200, emptyMap<String, Any>())
    }

    private fun subscribe(body: JsonNode): Reply {
        val email = body["email"]?.asText().orEmpty().trim()
        if (!emailPattern.matches(email)) return Reply(422, wrapped("The given data was invalid.", mapOf("email" to listOf("The email must be a valid email address."))))
        return Reply(200, mapOf("message" to if (subscribers.add(email)) "$email is subscribed." else "$email is already subscribed."))
    }
    // endregion

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = ApiStandIn(port = args.firstOrNull()?.toInt() ?: 8099).start()
            println("API stand-in listening on ${standIn.url}")
        }
    }
}
