package com.ixrara.libchecker.api.bean;

import com.squareup.moshi.Json;

/**
 * The answer of the GitHub repository request: the repository's owner/name.
 */
public final class RepoInfoResp {
    @Json(name = "full_name")
    public String fullName;
}
