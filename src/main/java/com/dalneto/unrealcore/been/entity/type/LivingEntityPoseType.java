/*
 * Fixed set of pose names, with a lenient lookup that turns any text into one of the constants.
 */
package com.dalneto.unrealcore.been.entity.type;

public enum LivingEntityPoseType {
    /**
     * 生物姿態
     */
    IDLE,
    WALK,
    RUN,
    JUMP,
    SNEAKING,
    SNEAK,
    DEATH,
    FLY,
    FLYING,
    RIDE,
    RIDEPIG,
    SWIM,
    SWIMSTAND,
    SLEEP,
    CLIMB,
    CLIMBING,
    LADDER,
    LADDERING,
    FLOAT,
    ATTACKED,
    SIT,
    BOAT,
    RIPTIDE,
    FISHING,
    //物品檢查
    SHIELDRIGHT,
    SHIELDLEFT,
    BOWRIGHT,
    BOWLEFT,
    CROSSBOWRIGHT,
    CROSSBOWLEFT,
    CROSSBOWAIMRIGHT,
    CROSSBOWAIMLEFT,
    EATRIGHT,
    EATLEFT,
    USERIGHT,
    USELEFT,
    DRINKRIGHT,
    DRINKLEFT,
    SPYGLASSRIGHT,
    SPYGLASSLEFT,
    SPEARRIGHT,
    SPEARLEFT;
    /**
     * Upper-cases the input before valueOf, so both "walk" and "Walk" give WALK. A name that
     * matches no constant, such as "dance", gives IDLE instead of throwing. A null input is not
     * caught and throws NullPointerException.
     */
    public static LivingEntityPoseType to(String posName){
        try {
            return LivingEntityPoseType.valueOf(posName.toUpperCase());
        } catch (IllegalArgumentException ignored){
            return LivingEntityPoseType.IDLE;
        }
    }
}
