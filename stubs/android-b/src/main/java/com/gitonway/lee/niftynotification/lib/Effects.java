// Stand-in for NiftyNotification (com.gitonway.lee.niftynotification.lib), which no registry here serves.
package com.gitonway.lee.niftynotification.lib;

/** How a notification enters and leaves: standard slides it down from the top of its group and back up. */
public enum Effects {
    standard
}
