package unnamed

import org.json.JSONObject

/** Takes values one at a time (emit); reads the settings a settings response holds (parseSettings). */
interface ValueSink {
    suspend fun emit(value: Any?)

    fun parseSettings(response: JSONObject): ParsedSettings
}
