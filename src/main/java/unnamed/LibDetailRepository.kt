package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import com.ixrara.libchecker.api.bean.LibDetailBean
import com.ixrara.libchecker.api.bean.RepoInfoResp
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Where a library's detail comes from: its rule's row in the rules database, and the information
 * of its GitHub repository from the repository server.
 */
class LibDetailRepository(private val context: Context) {
    /** Suspends; the detail of the rule for that name (a pattern's, with isRegex) and type, or null. */
    fun getLibDetail(name: String?, type: Int, isRegex: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend {
            withContext(Dispatchers.IO) {
                RulesDatabase(context).use { rules ->
                    rules.readableDatabase.rawQuery(
                        "SELECT `label`, `team`, `contributors`, `description`, `source_link` FROM `rules_table` WHERE `name` = ? AND `type` = ? AND `regex` = ?",
                        arrayOf(name, type.toString(), if (isRegex) "1" else "0")
                    ).use { cursor ->
                        if (cursor.moveToFirst()) {
                            LibDetailBean(listOf(LibDetailBean.Data(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                                cursor.getString(3), LibDetailBean.Source(cursor.getString(4) ?: ""))))
                        } else {
                            null
                        }
                    }
                }
            }
        }).startCoroutineUninterceptedOrReturn(continuation)

    /** Suspends; the repository's full name (owner/name) as the repository server gives it. */
    fun getRepoInfo(owner: String?, repo: String?, continuation: Continuation<Any?>): Any? =
        (suspend {
            val service = (ApiHolder.CLIENT.value as Retrofit).create(ApiService::class.java)
            val info: RepoInfoResp? = service.getRepoInfo(owner, repo)
            info?.fullName
        }).startCoroutineUninterceptedOrReturn(continuation)
}
