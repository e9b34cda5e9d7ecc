package com.ixrara.libchecker.api.bean;

/**
 * The answer of cloud/md5/v4: the MD5 digest of the current cloud rules database.
 */
public final class CloudRuleInfo {
    public String md5;
}
