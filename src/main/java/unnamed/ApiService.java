/*
 * Declares HTTP endpoints in Retrofit style, each taking a Kotlin Continuation and returning
 * Object, the calling shape of suspend functions. The cloud rule call sends a Referer header, and
 * the repository call passes owner and repo as headers while its URL keeps two %s placeholders.
 */
package unnamed;

import com.ixrara.libchecker.api.bean.AndroidDistribution;
import com.ixrara.libchecker.api.bean.CloudRuleInfo;
import com.ixrara.libchecker.api.bean.RepoInfoResp;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ApiService {
    @GET("cloud/md5/v4")
    Object getCloudRuleInfo(@Header("Referer") String str, Continuation<? super CloudRuleInfo> continuation);

    @GET("https://api.github.com/repos/%s/%s")
    @Headers({"Accept: application/vnd.github.v3+json", "Base-Url: Repo-Info"})
    Object getRepoInfo(@Header("Owner") String str, @Header("Repo") String str2, Continuation<? super RepoInfoResp> continuation);

    /** The Android versions in use and their shares. */
    @GET("android/distribution")
    Object getAndroidDistribution(Continuation<? super List<AndroidDistribution>> continuation);
}
