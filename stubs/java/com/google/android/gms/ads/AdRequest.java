package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's request; no ad content exists here.
 */
public class AdRequest {
}
