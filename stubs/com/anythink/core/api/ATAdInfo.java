// Stand-in for the ad SDK, which no registry here serves: a plain class, as ExitAdDialog only logs it.
package com.anythink.core.api;

public class ATAdInfo {
}
