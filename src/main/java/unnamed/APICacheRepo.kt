package unnamed

import android.content.Context
import com.ixrara.libchecker.api.bean.AndroidDistribution
import retrofit2.Retrofit

/**
 * Answers of the API server kept once fetched: the Android version distribution.
 */
object APICacheRepo {
    @Volatile
    private var distribution: List<AndroidDistribution>? = null

    /** The distribution, fetched on first use; null when the server can't be reached. */
    suspend fun getDistributionData(context: Context): List<AndroidDistribution>? {
        distribution?.let { return it }
        val service = (ApiHolder.CLIENT.value as Retrofit).create(ApiService::class.java)
        return runCatching { service.getAndroidDistribution() }.onFailure { Logger.instance.error(it) }.getOrNull()?.also { distribution = it }
    }
}
