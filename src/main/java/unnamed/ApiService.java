package unnamed;

import com.ixrara.libchecker.api.bean.CloudRuleInfo;
import com.ixrara.libchecker.api.bean.RepoInfoResp;

public interface ApiService {
    @HttpGet("cloud/md5/v4")
    Object getCloudRuleInfo(@HttpHeader("Referer") String str, ResultContinuation<? super CloudRuleInfo> continuation);

    /**
     * Asks for the GitHub REST v3 JSON media type. Owner and repository travel as headers.
     */
    @HttpGet("https://api.github.com/repos/%s/%s")
    @HttpHeaders({"Accept: application/vnd.github.v3+json", "Base-Url: Repo-Info"})
    Object getRepoInfo(@HttpHeader("Owner") String str, @HttpHeader("Repo") String str2, ResultContinuation<? super RepoInfoResp> continuation);
}
