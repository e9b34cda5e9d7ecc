/*
 * Serves a temporary rules file from a LocalApiServer and points the API and repo-info base URLs
 * in shared preferences at it. It then checks that two calls through ApiService, built from
 * ApiHolder's Retrofit client, return what that server sends. The finally block stops the server
 * and deletes the file even when an assertion fails.
 */
package unnamed;

import static com.brilavia.android.apksearcher.TestSupport.md5;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixrara.libchecker.api.LocalApiServer;
import com.ixrara.libchecker.api.bean.CloudRuleInfo;
import com.ixrara.libchecker.api.bean.RepoInfoResp;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Test
    public void callsReachTheServerTheSettingsName() throws Exception {
        Path rules = Files.createTempFile("lcrules", ".db");
        Files.write(rules, "rules".getBytes());
        LocalApiServer server = new LocalApiServer(rules, 0);
        server.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // commit() writes synchronously, so both URLs are stored before the next line asks
            // ApiHolder for its client.
            context.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().putString("apiBaseUrl", server.baseUrl()).putString("repoInfoBaseUrl", server.baseUrl()).commit();
            ApiService service = ((Retrofit) ApiHolder.CLIENT.getValue()).create(ApiService.class);

            // From Java, a Kotlin suspend function takes its continuation as its last argument;
            // runBlocking supplies it, blocks until the call returns and hands back an Object,
            // which is cast to the response type.
            CloudRuleInfo info = (CloudRuleInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.getCloudRuleInfo("referer", cont));
            // The server answers the digest of the rules file it serves.
            assertEquals(md5("rules"), info.md5);

            RepoInfoResp repo = (RepoInfoResp) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.getRepoInfo("owner", "repo", cont));
            // The full name comes back as owner and repo joined by a slash, which shows that both
            // path values reached the server.
            assertEquals("owner/repo", repo.fullName);
        } finally {
            server.stop();
            Files.delete(rules);
        }
    }
}
