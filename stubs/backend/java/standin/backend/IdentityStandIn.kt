/*
 * Stand-in for the identity service (the app's sign-in back end, which can't be had here), served by BackendStandIn
 * under the path of the country configuration's identity_manager_android_url (/im). Its accounts are documents of
 * the server, /im/accounts/<email> (seeded from stubs/backend/data/im/accounts), each the account as the service
 * answers it (id, email, metadata, identities) with its "password". Client tokens go to the apps whose client id,
 * secret and name are among its clients (/im/clients), and to no other;
 * a customer token is made at each sign-in and names its account until sign-out or deletion. A verification code that
 * the service would send by e-mail or SMS is kept as the document /im/codes/email/<email> or /im/codes/phone/<digits>
 * until it is confirmed; a confirmed code changes the account's e-mail or verifies its phone and the device that the
 * session's sign-in named (kept in the account's "deviceIdentifiers", with when it was verified). A new account by e-mail
 * (/customers/multi with the "code" that /enroll-request sent to its address) is signed in as it is made. A password
 * change (/change-password) takes the signed-in account's current password and keeps the new one. Errors are
 * the service's: {"code": <its code>, "error": <text>}.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class IdentityStandIn(private val documents: MutableMap<String, String>) {

    /** Customer token -> account email. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** Customer token -> the device identifier that its sign-in or registration sent. */
    private val devices = ConcurrentHashMap<String, String>()

    /** The e-mail of the account that a customer token names while it is signed in. */
    fun signedInEmail(customerToken: String): String? = sessions[customerToken]

    /** The answer to a request of the identity service's path, or null for another path. */
    fun answer(method: String, path: String, authorization: String?, body: String): Pair<Int, String>? {
        if (!path.startsWith(PREFIX)) return null
        val request = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
        return when (method to path.removePrefix(PREFIX)) {
            "POST" to "/auth/multi" -> clientTokens(request!!.asJsonObject["multi"].asJsonArray.map { it.asJsonObject })
            "POST" to "/login/multi" -> signIn(request!!.asJsonObject)
            "POST" to "/customers/multi" -> register(request!!.asJsonObject)
            "POST" to "/enroll-request" -> request!!.asJsonObject.text("email").lowercase().let { email ->
                if (account(email) != null) return@let error(400, EMAIL_REQUIRED, "Account already exists")
                // The 4-digit code the service mails to the new address
                documents["$PREFIX/codes/email/$email"] = (1..4).map { random.nextInt(10) }.joinToString("")
                200 to JsonObject().apply { addProperty("nextValidationAt", NEXT_CODE) }.toString()
            }
            "POST" to "/customers/recovery-password-mail" ->
                if (account(request!!.asJsonObject.text("email")) != null) 200 to "{}"
                else error(404, CUSTOMER_NOT_FOUND)
            "POST" to "/change-password" -> signedIn(authorization) { email, account ->
                val fields = request!!.asJsonObject
                if (account.text("password") != fields.text("oldPassword")) return@signedIn error(400, PASSWORD_NOT_MATCH)
                account.addProperty("password", fields.text("password"))
                documents[accountPath(email)] = account.toString()
                200 to "{}"
            }
            "POST" to "/logout" -> {
                sessions.remove(authorization.orEmpty())
                devices.remove(authorization.orEmpty())
                200 to "{}"
            }
            "GET" to "/profile" -> signedIn(authorization) { email, account -> 200 to shown(account, email) }
            "PATCH" to "/profile" -> signedIn(authorization) { email, account ->
                val metadata = account.getAsJsonArray("metadata") ?: JsonArray().also { account.add("metadata", it) }
                request!!.asJsonObject.getAsJsonObject("metadata")?.entrySet()?.forEach { (key, value) ->
                    val text = if (value.isJsonPrimitive) value.asString else value.toString()
                    // An entry sent with the value it holds keeps its verification (a phone prefix with or without its
                    // "+", as the app counts prefixes); a changed value is unverified
                    fun held(value: String) = if (key == "phoneNumberPrefix") value.replace("+", "") == text.replace("+", "") else value == text
                    if (metadata.none { it.asJsonObject.text("key") == key && held(it.asJsonObject.text("value")) }) {
                        metadata.removeAll { it.asJsonObject.text("key") == key }
                        metadata.add(JsonObject().apply {
                            addProperty("key", key)
                            addProperty("value", text)
                        })
                    }
                }
                documents[accountPath(email)] = account.toString()
                200 to shown(account, email)
            }
            "POST" to "/profile/data-validation-request" -> signedIn(authorization) { _, _ ->
                val channel = channel(request!!.asJsonObject)
                // The code the service sends (by e-mail, 4 digits, or SMS, 6): kept where the user's inbox is read
                documents["$PREFIX/codes/$channel"] =
                    (1..if (channel.startsWith("email/")) 4 else 6).map { random.nextInt(10) }.joinToString("")
                200 to JsonObject().apply { addProperty("nextValidationAt", NEXT_CODE) }.toString()
            }
            "POST" to "/profile/data-confirmation-request" -> signedIn(authorization) { email, account ->
                val fields = request!!.asJsonObject
                val channel = channel(fields)
                if (documents["$PREFIX/codes/$channel"] != fields.text("code")) return@signedIn error(400, VALIDATION_ERROR)
                documents.remove("$PREFIX/codes/$channel")
                confirm(email, account, fields, devices[authorization.orEmpty()])
                200 to "{}"
            }
            "DELETE" to "/profile" -> signedIn(authorization) { email, _ ->
                documents.remove(accountPath(email))
                sessions.values.removeAll { it == email }
                200 to "{}"
            }
            else -> null
        }
    }

    /** One client token per app, if every app is a client that the service keeps (/im/clients). */
    private fun clientTokens(apps: List<JsonObject>): Pair<Int, String> {
        val clients = JsonParser.parseString(documents[CLIENTS] ?: "[]").asJsonArray.map { it.asJsonObject }
        val known = apps.all { app -> clients.any { client -> CLIENT_FIELDS.all { client[it] == app[it] } } }
        if (!known) return error(401, INVALID_CLIENT)
        return 200 to JsonArray().apply { apps.forEach { add(token("client-" + it.text("app"))) } }.toString()
    }

    private fun signIn(request: JsonObject): Pair<Int, String> {
        val email = request.text("email")
        val account = account(email) ?: return error(404, CUSTOMER_NOT_FOUND)
        if (account.text("password") != request.text("password")) return error(400, CUSTOMER_NOT_MATCH)
        return 200 to session(account, email, request.text("deviceToken"))
    }

    /** The account as shown, with the access tokens of a new session of it. */
    private fun session(account: JsonObject, email: String, device: String): String {
        val customerToken = "customer-" + UUID.randomUUID()
        sessions[customerToken] = email
        if (device.isNotBlank()) devices[customerToken] = device
        return JsonParser.parseString(shown(account, email)).asJsonObject.apply {
            add("access", JsonArray().apply {
                add(token(customerToken))
                add(token("ecommerce-$customerToken"))
            })
        }.toString()
    }

    private fun register(request: JsonObject): Pair<Int, String> {
        val fields = request.getAsJsonObject("metadata") ?: return error(400, EMAIL_REQUIRED)
        val email = fields.text("email").takeIf { it.isNotBlank() } ?: return error(400, EMAIL_REQUIRED)
        if (account(email) != null) return error(400, EMAIL_REQUIRED, "Account already exists")
        // A sign-up by e-mail carries the code sent to that address; a social one, none
        val code = request.text("code")
        if (code.isNotEmpty() && !documents.remove("$PREFIX/codes/email/${email.lowercase()}", code)) {
            return error(400, VALIDATION_ERROR)
        }
        val account = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("email", email)
            addProperty("password", fields.text("password"))
            addProperty("createdAt", NOW)
            addProperty("updatedAt", NOW)
            add("mergedAccounts", JsonArray())
            add("identities", JsonArray().apply { add(JsonObject().apply { addProperty("identityId", "database") }) })
            add("metadata", JsonArray().apply {
                fields.entrySet().filter { (key, value) -> key !in SECRET && value.isJsonPrimitive }.forEach { (key, value) ->
                    add(JsonObject().apply {
                        addProperty("key", key)
                        addProperty("value", value.asString)
                    })
                }
            })
        }
        documents[accountPath(email)] = account.toString()
        return 200 to session(account, email, request.text("deviceIdentifier"))
    }

    /** Where a verification code goes: the e-mail address, or the phone number's digits. */
    private fun channel(fields: JsonObject): String =
        fields.text("email").takeIf { it.isNotBlank() }?.let { "email/" + it.lowercase() }
            ?: ("phone/" + (fields.text("phoneNumberPrefix") + fields.text("phoneNumberSufix")).filter { it.isDigit() })

    /**
     * A confirmed code: a new e-mail (origin customerChangeEmail) becomes the account's, its sessions following it;
     * a phone number becomes the account's, verified, as does the session's device. The current e-mail's code confirms
     * nothing more.
     */
    private fun confirm(email: String, account: JsonObject, fields: JsonObject, device: String?) {
        if (fields.has("phoneNumberSufix")) {
            val metadata = account.getAsJsonArray("metadata") ?: JsonArray().also { account.add("metadata", it) }
            if (device != null) {
                val verified = account.getAsJsonArray("deviceIdentifiers") ?: JsonArray().also { account.add("deviceIdentifiers", it) }
                verified.removeAll { it.asJsonObject.text("deviceIdentifier") == device }
                verified.add(JsonObject().apply {
                    addProperty("deviceIdentifier", device)
                    addProperty("verifiedAt", java.time.Instant.now().toString())
                })
            }
            listOf("phoneNumberPrefix" to "+" + fields.text("phoneNumberPrefix").trimStart('+'),
                "phoneNumberSufix" to fields.text("phoneNumberSufix")).forEach { (key, value) ->
                metadata.removeAll { it.asJsonObject.text("key") == key }
                metadata.add(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("value", value)
                    addProperty("verified", "true")
                })
            }
            documents[accountPath(email)] = account.toString()
        } else if (fields.text("origin") == CHANGE_EMAIL) {
            val newEmail = fields.text("email")
            account.addProperty("email", newEmail)
            documents.remove(accountPath(email))
            documents[accountPath(newEmail)] = account.toString()
            sessions.replaceAll { _, session -> if (session == email) newEmail else session }
        }
    }

    private fun signedIn(authorization: String?, answer: (String, JsonObject) -> Pair<Int, String>): Pair<Int, String> {
        val email = sessions[authorization.orEmpty()] ?: return error(401, "InvalidAccessToken")
        return answer(email, account(email) ?: return error(404, CUSTOMER_NOT_FOUND))
    }

    private fun account(email: String): JsonObject? =
        documents[accountPath(email)]?.let { JsonParser.parseString(it).asJsonObject }

    /** The account as the service answers it: all but its password. */
    private fun shown(account: JsonObject, email: String): String =
        account.deepCopy().apply {
            remove("password")
            addProperty("email", email)
        }.toString()

    private fun token(token: String) = JsonObject().apply {
        addProperty("token", token)
        addProperty("refreshToken", "refresh-$token")
        addProperty("expiresIn", "3600")
    }

    private fun error(status: Int, code: String, text: String = code) =
        status to JsonObject().apply {
            addProperty("code", code)
            addProperty("error", text)
        }.toString()

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun accountPath(email: String) = "$PREFIX/accounts/${email.lowercase()}"

    companion object {
        /** The path of identity_manager_android_url in stubs/backend/data/api/country.json. */
        const val PREFIX = "/im"
        private const val CLIENTS = "/im/clients"
        private val CLIENT_FIELDS = listOf("clientId", "clientSecret", "app")
        private const val INVALID_CLIENT = "InvalidClient"
        private const val CUSTOMER_NOT_FOUND = "CustomerNotFound"
        private const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"
        private const val PASSWORD_NOT_MATCH = "PasswordNotMatch"
        private const val EMAIL_REQUIRED = "metadata.email"
        private const val NOW = "2026-01-01T00:00:00.000Z"
        private val SECRET = setOf("password", "passwordConfirmation")
        private const val VALIDATION_ERROR = "validationError"
        private const val CHANGE_EMAIL = "customerChangeEmail"
        /** When the next code may be asked for: at once. */
        private const val NEXT_CODE = "2026-01-01T00:00:00.000Z"
        private val random = java.security.SecureRandom()
    }
}
