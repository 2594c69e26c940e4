// Stand-in for Adventure's Component, as InteractiveChat relocates it: a text.
package com.loohp.interactivechat.libs.net.kyori.adventure.text;

public interface Component {
    String content();
}
