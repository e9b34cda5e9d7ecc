package com.google.android.gms.common.api.internal;

import unnamed.FragmentBase;

/**
 * Stand-in for Play services' fragment that hosts a connection-resolution flow (the published
 * play-services-base has no class of this name): a plain fragment.
 */
public class zzd extends FragmentBase {
}
