package xyz.luan.audioplayers.player;

/* A player: n = playback requested, e_2 = the media player once prepared. */
public final class n {
    public boolean n;
    public g e_2;
}
