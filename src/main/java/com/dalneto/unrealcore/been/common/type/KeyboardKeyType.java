/*
 * Maps between named keyboard keys and integer key codes in both directions. toKeyType(String)
 * resolves a constant by its upper-cased name, toKeyType(int) translates a code through a switch,
 * and toNumber reverses it through a second switch holding the same pairs. The two switches must
 * stay in step: for every constant except NONE, toNumber(toKeyType(code)) returns code, and NONE
 * maps to 0, which toKeyType maps back to NONE. No state is held and every method is static.
 */
package com.dalneto.unrealcore.been.common.type;

/**
 * Declaration order fixes ordinal() and the order of values(); neither switch relies on it, so
 * moving a constant affects only code that reads those. A new constant needs a case in both
 * switches, otherwise toKeyType(int) never yields it and toNumber returns 0 for it.
 */
public enum KeyboardKeyType {

    /**
     * ESC and the function keys; F1 to F12 take the consecutive codes 290 to 301 in both switches.
     */
    ESC,
    F1,F2,F3,F4,
    F5,F6,F7,F8,
    F9,F10,F11,F12,
    /**
     * 打印屏幕
     */
    PSSR,
    /**
     * 滚动锁定
     */
    SCRLK,
    /**
     * 暂停
     */
    PBREAK,

    /**
     * N1 to N9 use codes 49 to 57 and N0 uses 48, so N0 is declared after N9 but sorts before N1
     * by code.
     */
    BACKTICK,
    N1,N2,N3,N4,N5,
    N6,N7,N8,N9,N0,
    HYPHEN, /* - */EQUALS,/* = */Backspace,

    /**
     * INS, HOME and PGUP map to 260, 268 and 266, so their declaration order does not follow their
     * codes.
     */
    INS,HOME,PGUP,

    NUMLK,NUMSLASH,NUMASTERISK, /* * */NUMHYPHEN, /* - */

    /**
     * RIGHTSQUARE is declared before LEFTSQUARE although its code, 93, is larger than LEFTSQUARE's
     * 91; both switches pair them by name, so the order has no effect.
     */
    TAB,
    Q,W,E,R,T,Y,U,I,O,P,
    RIGHTSQUARE,
    LEFTSQUARE,
    BACKSLASH, /* \ */

    /**
     * DEL, END and PGDN map to 261, 269 and 267, each one above INS, HOME and PGUP respectively.
     */
    DEL,END,PGDN,

    /**
     * Keypad constants are spread over several rows: NUM0 to NUM9 take 320 to 329 in digit order,
     * and NUMPERIOD, NUMSLASH, NUMASTERISK, NUMHYPHEN, NUMPlus and NUMENTER take 330 to 335 in
     * that order.
     */
    NUM7,NUM8,NUM9,NUMPlus, /* + */

    CAPS,
    A,S,D,F,G,H,J,K,L,
    SEMICOLON, /* ; */
    APOSTROPHE, /* ' */
    ENTER,

    /**
     * Keypad digits differ from the number-row constants, e.g. NUM4 is 324 while N4 is 52.
     */
    NUM4,NUM5,NUM6,

    SHIFTL,
    Z,X,C,V,B,N,M,
    COMMA, /* , */
    PERIOD, /* . */
    SLASH, /* / */
    SHIFTR,

    UP,
    NUM1,NUM2,NUM3,NUMENTER,

    /**
     * Modifier codes: CTRLL 341, LALT 342, WIN 343, CTRLR 345, RALT 346, MRIGHT 348, with SHIFTL
     * 340 and SHIFTR 344; WIN is declared before LALT although its code is higher.
     */
    CTRLL,WIN,LALT,SPACE,RALT,MRIGHT,CTRLR,

    /**
     * Arrow keys use 262 to 265 in the order RIGHT, LEFT, DOWN, UP, while UP is declared on the
     * row above.
     */
    LEFT,DOWN,RIGHT,

    NUM0, NUMPERIOD,

    /**
     * NONE is the fallback of both toKeyType overloads and the only constant without a case in
     * toNumber, which therefore returns 0 for it.
     */
    NONE,

    ;

    /**
     * Resolves a constant by name regardless of case by upper-casing first, e.g. "esc" gives ESC
     * and "f12" gives F12. valueOf throws IllegalArgumentException for a name matching no
     * constant, which becomes NONE; a null name instead throws NullPointerException from
     * toUpperCase, which is not caught.
     */
    public static KeyboardKeyType toKeyType(String name){
        try {
            return KeyboardKeyType.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

    /**
     * Every value not listed, including 0 and negatives, falls to the default and yields NONE.
     * Java rejects duplicate case labels at compile time, so each code can map to only one
     * constant.
     */
    public static KeyboardKeyType toKeyType(int keyID){

        switch (keyID){
            // Example: toKeyType(256) returns ESC and toNumber(ESC) returns 256, the round trip
            // both switches preserve.
            case 256 -> {
                return ESC;
            }
            case 290 -> {
                return  F1;
            }
            case 291 -> {
                return  F2;
            }
            case 292 -> {
                return  F3;
            }
            case 293 -> {
                return  F4;
            }
            case 294 -> {
                return  F5;
            }
            case 295 -> {
                return  F6;
            }
            case 296 -> {
                return  F7;
            }
            case 297 -> {
                return  F8;
            }
            case 298 -> {
                return  F9;
            }
            case 299 -> {
                return  F10;
            }
            case 300 -> {
                return  F11;
            }
            case 301 -> {
                return  F12;
            }
            // PSSR, SCRLK and PBREAK are not consecutive: 283, 281 and 284, with NUMLK and CAPS
            // taking 282 and 280 in the same range.
            case 283 -> {
                return  PSSR;
            }
            case 281 -> {
                return  SCRLK;
            }
            case 284 -> {
                return  PBREAK;
            }
            case 96 -> {
                return  BACKTICK;
            }
            case 49 -> {
                return  N1;
            }
            case 50 -> {
                return  N2;
            }
            case 51 -> {
                return  N3;
            }
            case 52 -> {
                return  N4;
            }
            case 53 -> {
                return  N5;
            }
            case 54 -> {
                return  N6;
            }
            case 55 -> {
                return  N7;
            }
            case 56 -> {
                return  N8;
            }
            case 57 -> {
                return  N9;
            }
            case 48 -> {
                return  N0;
            }
            case 45 -> {
                return HYPHEN;
            }
            case 61 -> {
                return EQUALS;
            }
            case 259 -> {
                return  Backspace;
            }
            case 260 -> {
                return  INS;
            }
            case 268 -> {
                return  HOME;
            }
            case 266 -> {
                return  PGUP;
            }
            case 282 -> {
                return  NUMLK;
            }
            case 331 -> {
                return  NUMSLASH;
            }
            case 332 -> {
                return  NUMASTERISK;
            }
            case 333 -> {
                return  NUMHYPHEN;
            }
            case 258 -> {
                return  TAB;
            }
            // Letters use 65 to 90 in alphabetical order, e.g. A is 65, Q is 81 and Z is 90,
            // though the cases follow keyboard rows instead.
            case 81 -> {
                return  Q;
            }
            case 87 -> {
                return  W;
            }
            case 69 -> {
                return  E;
            }
            case 82 -> {
                return  R;
            }
            case 84 -> {
                return  T;
            }
            case 89 -> {
                return  Y;
            }
            case 85 -> {
                return  U;
            }
            case 73 -> {
                return  I;
            }
            case 79 -> {
                return  O;
            }
            case 80 -> {
                return  P;
            }
            // Case order inside a switch does not change the result, which is why LEFTSQUARE is
            // listed first here while the enum and toNumber list RIGHTSQUARE first.
            case 91 -> {
                return LEFTSQUARE;
            }
            case 93 -> {
                return  RIGHTSQUARE;
            }
            case 92 -> {
                return  BACKSLASH;
            }
            case 261 -> {
                return DEL;
            }
            case 269 -> {
                return  END;
            }
            case 267 -> {
                return PGDN;
            }
            case 327 -> {
                return  NUM7;
            }
            case 328 -> {
                return  NUM8;
            }
            case 329 -> {
                return  NUM9;
            }
            case 334 -> {
                return  NUMPlus;
            }
            case 280 -> {
                return CAPS;
            }
            case 65 -> {
                return  A;
            }
            case 83 -> {
                return  S;
            }
            case 68 -> {
                return  D;
            }
            case 70 -> {
                return  F;
            }
            case 71 -> {
                return  G;
            }
            case 72 -> {
                return  H;
            }
            case 74 -> {
                return  J;
            }
            case 75 -> {
                return K;
            }
            case 76 -> {
                return  L;
            }
            case 59 -> {
                return  SEMICOLON;
            }
            case 39 -> {
                return  APOSTROPHE;
            }
            case 257 -> {
                return  ENTER;
            }
            case 324 -> {
                return  NUM4;
            }
            case 325 -> {
                return  NUM5;
            }
            case 326 -> {
                return  NUM6;
            }
            case 340 -> {
                return SHIFTL;
            }
            case 90 -> {
                return Z;
            }
            case 88 -> {
                return  X;
            }
            case 67 -> {
                return  C;
            }
            case 86 -> {
                return  V;
            }
            case 66 -> {
                return  B;
            }
            case 78 -> {
                return N;
            }
            case 77 -> {
                return  M;
            }
            case 44 -> {
                return  COMMA;
            }
            case 46 -> {
                return  PERIOD;
            }
            case 47 -> {
                return SLASH;
            }
            case 344 -> {
                return  SHIFTR;
            }
            case 265 -> {
                return UP;
            }
            case 321 -> {
                return  NUM1;
            }
            case 322 -> {
                return  NUM2;
            }
            case 323 -> {
                return  NUM3;
            }
            case 335 -> {
                return  NUMENTER;
            }
            case 341 -> {
                return  CTRLL;
            }
            case 343 -> {
                return  WIN;
            }
            case 342 -> {
                return  LALT;
            }
            // SPACE, at 32, is the smallest code in the table; the largest is MRIGHT at 348.
            case 32 -> {
                return  SPACE;
            }
            case 346 -> {
                return  RALT;
            }
            case 348 -> {
                return  MRIGHT;
            }
            case 345 -> {
                return  CTRLR;
            }
            case 263 -> {
                return  LEFT;
            }
            case 264 -> {
                return  DOWN;
            }
            case 262 -> {
                return  RIGHT;
            }
            case 320 -> {
                return  NUM0;
            }
            case 330 -> {
                return  NUMPERIOD;
            }
            // Unlisted codes such as 0, 1 or 349 all return NONE.
            default -> {
                return  NONE;
            }
        }

    }

    /**
     * Returns the code paired with the constant, e.g. toNumber(SPACE) is 32 and toNumber(NUMENTER)
     * is 335. An arrow-form switch statement need not cover every constant, so NONE, or any
     * constant without a case, skips every branch and reaches return 0; a null argument throws
     * NullPointerException when the switch evaluates it.
     */
    public static int toNumber(KeyboardKeyType keyboardKeyType){

        switch (keyboardKeyType){
            case ESC -> {
                return 256;
            }
            case F1 -> {
                return 290;
            }
            case F2 -> {
                return 291;
            }
            case F3 -> {
                return 292;
            }
            case F4 -> {
                return 293;
            }
            case F5 -> {
                return 294;
            }
            case F6 -> {
                return 295;
            }
            case F7 -> {
                return 296;
            }
            case F8 -> {
                return 297;
            }
            case F9 -> {
                return 298;
            }
            case F10 -> {
                return 299;
            }
            case F11 -> {
                return 300;
            }
            case F12 -> {
                return 301;
            }
            case PSSR-> {
                return 283;
            }
            case SCRLK-> {
                return 281;
            }
            case PBREAK-> {
                return 284;
            }
            case BACKTICK-> {
                return 96;
            }
            case N1-> {
                return 49;
            }
            case N2-> {
                return 50;
            }
            case N3-> {
                return 51;
            }
            case N4-> {
                return 52;
            }
            case N5 -> {
                return 53;
            }
            case N6-> {
                return 54;
            }
            case N7-> {
                return 55;
            }
            case N8-> {
                return 56;
            }
            case N9-> {
                return 57;
            }
            case N0-> {
                return 48;
            }
            case HYPHEN -> {
                return 45;
            }
            case EQUALS -> {
                return 61;
            }
            case Backspace -> {
                return 259;
            }
            case INS -> {
                return 260;
            }
            case HOME -> {
                return 268;
            }
            case PGUP -> {
                return 266;
            }
            case NUMLK -> {
                return 282;
            }
            case NUMSLASH -> {
                return 331;
            }
            case NUMASTERISK -> {
                return 332;
            }
            case NUMHYPHEN -> {
                return 333;
            }
            case TAB -> {
                return 258;
            }
            case Q -> {
                return 81;
            }
            case W -> {
                return 87;
            }
            case E -> {
                return 69;
            }
            case R -> {
                return 82;
            }
            case T -> {
                return 84;
            }
            case Y -> {
                return 89;
            }
            case U -> {
                return 85;
            }
            case I -> {
                return 73;
            }
            case O -> {
                return 79;
            }
            case P -> {
                return 80;
            }
            case RIGHTSQUARE -> {
                return 93;
            }
            case LEFTSQUARE -> {
                return 91;
            }
            case BACKSLASH -> {
                return 92;
            }
            case DEL -> {
                return 261;
            }
            case END -> {
                return 269;
            }
            case PGDN -> {
                return 267;
            }
            case NUM7 -> {
                return 327;
            }
            case NUM8 -> {
                return 328;
            }
            case NUM9 -> {
                return 329;
            }
            case NUMPlus -> {
                return 334;
            }
            case CAPS -> {
                return 280;
            }
            case A -> {
                return 65;
            }
            case S -> {
                return 83;
            }
            case D -> {
                return 68;
            }
            case F -> {
                return 70;
            }
            case G -> {
                return 71;
            }
            case H -> {
                return 72;
            }
            case J -> {
                return 74;
            }
            case K -> {
                return 75;
            }
            case L -> {
                return 76;
            }
            case SEMICOLON -> {
                return 59;
            }
            case APOSTROPHE -> {
                return 39;
            }
            case ENTER -> {
                return 257;
            }
            case NUM4 -> {
                return 324;
            }
            case NUM5 -> {
                return 325;
            }
            case NUM6 -> {
                return 326;
            }
            case SHIFTL -> {
                return 340;
            }
            case Z -> {
                return 90;
            }
            case X -> {
                return 88;
            }
            case C -> {
                return 67;
            }
            case V -> {
                return 86;
            }
            case B -> {
                return 66;
            }
            case N -> {
                return 78;
            }
            case M -> {
                return 77;
            }
            case COMMA -> {
                return 44;
            }
            case PERIOD -> {
                return 46;
            }
            case SLASH -> {
                return 47;
            }
            case SHIFTR -> {
                return 344;
            }
            case UP -> {
                return 265;
            }
            case NUM1 -> {
                return 321;
            }
            case NUM2 -> {
                return 322;
            }
            case NUM3 -> {
                return 323;
            }
            case NUMENTER -> {
                return 335;
            }
            case CTRLL -> {
                return 341;
            }
            case WIN -> {
                return 343;
            }
            case LALT -> {
                return 342;
            }
            case SPACE -> {
                return 32;
            }
            case RALT -> {
                return 346;
            }
            case MRIGHT -> {
                return 348;
            }
            case CTRLR -> {
                return 345;
            }
            case LEFT -> {
                return 263;
            }
            case DOWN -> {
                return 264;
            }
            case RIGHT -> {
                return 262;
            }
            case NUM0 -> {
                return 320;
            }
            case NUMPERIOD -> {
                return 330;
            }
        }
        // Reached only for NONE; 0 is not a case in toKeyType(int), so it comes back as NONE.
        return 0;
    }

}
