package ad;

/**
 * 回传给 JS 的广告类型
 */
public enum AdvertType {
    ExcitationVideo,
    NativeMsgFlow
}
