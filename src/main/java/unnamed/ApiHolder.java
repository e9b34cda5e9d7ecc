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
 * preferences: "apiBaseUrl" for the cloud rules, "repoInfoBaseUrl" for repository information,
 * read for each request; both default to the replacement server on this machine.
 */
public final class ApiHolder {
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static final Lazy CLIENT = LazyKt.lazy(() -> {
        String baseUrl = settings().getString("apiBaseUrl", DEFAULT_BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Each request goes to the servers the settings name when it is made.
            SharedPreferences preferences = settings();
            // A request marked "Base-Url: Repo-Info" goes to repos/{Owner}/{Repo} of the
            // repository server; the marker headers stay here.
            if ("Repo-Info".equals(request.header("Base-Url"))) {
                HttpUrl repoInfoBaseUrl = HttpUrl.get(preferences.getString("repoInfoBaseUrl", DEFAULT_BASE_URL));
                HttpUrl url = repoInfoBaseUrl.newBuilder().addPathSegment("repos").addPathSegment(request.header("Owner")).addPathSegment(request.header("Repo")).build();
                request = request.newBuilder().url(url).removeHeader("Base-Url").removeHeader("Owner").removeHeader("Repo").build();
            } else {
                HttpUrl apiBaseUrl = HttpUrl.get(preferences.getString("apiBaseUrl", DEFAULT_BASE_URL));
                HttpUrl url = request.url().newBuilder().scheme(apiBaseUrl.scheme()).host(apiBaseUrl.host()).port(apiBaseUrl.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(MoshiConverterFactory.create()).build();
    });

    private static SharedPreferences settings() {
        return AndroidInspectorApplication.instance.getSharedPreferences("com.example.android.apksearcher_preferences", 0);
    }

    private ApiHolder() {
    }
}
