// Stand-in for InteractiveChat's OfflineICPlayer.
package com.loohp.interactivechat.objectholders;

public class OfflineICPlayer {
}
