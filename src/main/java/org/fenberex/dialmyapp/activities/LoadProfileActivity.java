package org.fenberex.dialmyapp.activities;

/** Opens the profile that a page's link names (extra "profile"): the profile screen. */
public class LoadProfileActivity extends ViewProfileActivity {
}
