package unnamed;

import android.content.SharedPreferences;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Retrofit client of ApiService, built on first use. Both servers are settings in the app's
 * preferences, read at each request: "apiBaseUrl" for the cloud rules, "repoInfoBaseUrl" for
 * repository information; both default to the replacement server on this machine.
 */
public final class ApiHolder {
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static final Lazy CLIENT = LazyKt.lazy(() -> {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            SharedPreferences preferences = AndroidInspectorApplication.instance.getSharedPreferences("com.example.android.apksearcher_preferences", 0);
            HttpUrl repoInfoBaseUrl = HttpUrl.get(preferences.getString("repoInfoBaseUrl", DEFAULT_BASE_URL));
            HttpUrl baseUrl = HttpUrl.get(preferences.getString("apiBaseUrl", DEFAULT_BASE_URL));
            // A request marked "Base-Url: Repo-Info" goes to repos/{Owner}/{Repo} of the
            // repository server; the marker headers stay here. Any other goes to the rules server.
            if ("Repo-Info".equals(request.header("Base-Url"))) {
                HttpUrl url = repoInfoBaseUrl.newBuilder().addPathSegment("repos").addPathSegment(request.header("Owner")).addPathSegment(request.header("Repo")).build();
                request = request.newBuilder().url(url).removeHeader("Base-Url").removeHeader("Owner").removeHeader("Repo").build();
            } else {
                request = request.newBuilder().url(baseUrl.resolve(request.url().encodedPath().substring(1))).build();
            }
            return chain.proceed(request);
        }).build();
        return new Retrofit.Builder().baseUrl(DEFAULT_BASE_URL).client(client).addConverterFactory(MoshiConverterFactory.create()).build();
    });

    private ApiHolder() {
    }
}
