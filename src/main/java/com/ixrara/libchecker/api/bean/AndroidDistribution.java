package com.ixrara.libchecker.api.bean;

/**
 * One Android version's share of the devices in use: its name, API level and share (a fraction,
 * 0.25 for a quarter).
 */
public final class AndroidDistribution {
    public String name;
    public int apiLevel;
    public double distributionPercentage;
}
