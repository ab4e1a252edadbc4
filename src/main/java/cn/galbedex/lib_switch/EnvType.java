/*
 * Four backend environments, each with a fixed int code. valueOf(int) maps a code back to its
 * constant, for example 2 to Dev, and any unknown code such as 7 or -1 falls back to Release.
 */
package cn.galbedex.lib_switch;

public enum EnvType {
    Custom(3),
    Dev(2),
    Beta(1),
    Release(0);


    private final int type;

    EnvType(int type) {
        this.type = type;
    }

    public static EnvType valueOf(int type) {
        switch (type) {
            case 1:
                return Beta;
            case 2:
                return Dev;
            case 3:
                return Custom;
            case 0:
            default:
                return Release;
        }
    }

    public int getType() {
        return type;
    }
}
