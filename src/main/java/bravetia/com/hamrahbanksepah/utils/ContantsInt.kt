/*
 * Declares top-level compile-time constants: Int values named INT followed by digits, and String
 * values grouped under the prefixes p, pp and ppp that contain only the characters 0-9 and a-f.
 * Nothing here runs. Each value is substituted at every use site when the code that uses it is
 * compiled, so changing one means rebuilding its users. Java callers reach these constants as
 * static fields of the ContantsIntKt class.
 */
package bravetia.com.hamrahbanksepah.utils

/**
 * Declarations are sorted by the digit text of the name, not by numeric value, so INT100100 comes
 * before INT11. The order in the file has no effect on behaviour, and code using a constant gets
 * only the literal written on the right of its declaration.
 */
const val INT0: Int = 0
const val INT1: Int = 1
const val INT10: Int = 10
const val INT100: Int = 100
const val INT100100: Int = 100100
const val INT11: Int = 11
const val INT1111: Int = 1111
const val INT1181: Int = 1181
const val INT12: Int = 12
const val INT120: Int = 120
const val INT1210: Int = 1210
const val INT13: Int = 13
const val INT139361631: Int = 139361631
const val INT14: Int = 14
const val INT146097: Int = 146097
const val INT1461: Int = 1461
const val INT15: Int = 15
const val INT150: Int = 150
const val INT153: Int = 153
const val INT16: Int = 16
const val INT1635: Int = 1635
const val INT17: Int = 17
const val INT179: Int = 179
const val INT18: Int = 18
/**
 * This is the largest value here, and Int arithmetic wraps silently. For example, INT183187720 *
 * INT12 is exactly 2,198,252,640, which is more than Int.MAX_VALUE of 2,147,483,647, so the result
 * wraps to a negative number. Multiplying by INT11 still fits.
 */
const val INT183187720: Int = 183187720
const val INT185: Int = 185
const val INT186: Int = 186
const val INT19: Int = 19
const val INT199: Int = 199
const val INT2: Int = 2
const val INT20: Int = 20
const val INT200: Int = 200
const val INT2060: Int = 2060
const val INT2097: Int = 2097
const val INT21: Int = 21
const val INT2192: Int = 2192
const val INT22: Int = 22
const val INT2234: Int = 2324
const val INT2262: Int = 2262
const val INT23: Int = 23
const val INT2394: Int = 2394
const val INT24: Int = 24
const val INT2456: Int = 2456
const val INT25: Int = 25
const val INT26: Int = 26
const val INT27: Int = 27
const val INT28: Int = 28
const val INT3: Int = 3
const val INT30: Int = 30
const val INT308: Int = 308
const val INT31: Int = 31
const val INT3178: Int = 3178
const val INT33: Int = 33
const val INT34840408: Int = 34840408
const val INT38: Int = 38
const val INT3908: Int = 3908
const val INT4: Int = 4
const val INT40: Int = 40
const val INT426: Int = 426
const val INT5: Int = 5
const val INT50: Int = 50
const val INT6: Int = 6
const val INT60: Int = 60
const val INT600: Int = 600
const val INT61: Int = -61
const val INT621: Int = 621
const val INT686: Int = 686
const val INT7: Int = 7
const val INT752: Int = 752
const val INT756: Int = 756
const val INT8: Int = 8
const val INT818: Int = 818
const val INT9: Int = 9
const val INT_14: Int = -14
const val INT_15: Int = 15
const val INT_18: Int = 18

/**
 * These pieces are hex-digit text, not bytes. Their lengths vary and some are odd, such as the 47
 * characters of p2, so a single piece cannot be turned into whole bytes on its own. If code joins
 * pieces together, the result depends on every character and on the order in which they are
 * joined.
 */
const val p2 = "1300d06092a864886f70d01010505003037311630140603"
const val p3 = "5504030c0d416e64726f69642044656275673110300e060355040a0c0741"
const val p4 = "6e64726f6964310b3009060355040613025553301e170d313930323132313034363"
const val pp14 = "5e1f5dfb77edae451ac1dbb0dd6e4b0c67338b2c0c700295e4b66e1ad0e"
const val pp15 = "03cccb67f167c8fba9f1a2f1ca8fea4d948592d0a561506fcad305022414cef5b0d318f352745"
const val pp16 = "799ecfe0d1fbf0a2279de994011a073aa38a4ab34060fbf900ec0"
const val pp17 = "45abbdf7ef0a31cd8f4b280348039abbea807667bcf8fddc42472463b140f28f281b159099773cb8379fe8d4337"
const val pp18 ="f0203010001a3"
const val pp19 = "21301f301d0603551d0e041604145cb00fe7147c73e87d550ff4075f644358ef"
const val pp20 = "2472300d06092a864886f70d01010b050003820101000397520bbcb94108bfb64fb9d28e44b6944bf1dc472958a2ce"
const val pp21 = "2ea25dc5d3dd1b751b70d"
const val pp22 = "9daf007205b9eb643585d6ff5d7e4"

/**
 * The ppp names are also sorted as text, so ppp10 to ppp14 sit between ppp1 and ppp2, and the
 * order of declaration carries no meaning.
 */
const val ppp1 = "308202e4308201cc020101300d06092a864886f70d010"
const val ppp10 = "79008ceab963bad53f0bc0991cb78dfe3b11501a472385ed92423fb2826f3e474c5f86e505fcf580f31a8c0f4c865c26d8418780388b0203010001300d06092a864886f70d01010505000382"
const val ppp11 = "0101001f0618f4da1525a577421036466b1cc01a57fc22db7889848c4657a7c823e40272c4d66e1b9ed556afb892fd7d20bb02b81d9b661f96aacf29b57df7a776549704330cd3ce29b46488def"
const val ppp12 = "9552695241de0fe681bf81c413ad899ca1358a6ec35039a5daa5680592281b2048c3b9d99b57b298167b557d66b9adf54a7fcd44507f21675df962b53bd4f4cdb356c9914b52c5df2fcc2d333e8b7537679c9f"
const val ppp13 = "e0b1cee4504a64576b8e0d5094cc22e296720e59f86a0d4f04f6323a53501c0c40ca71e265c157dc1dc9d94ffec9c3c2e457c2df40d88adf367bb9fc6512732d3bfccae4a3b92c122ca2cc363e58845a5a1"
const val  ppp14= "74a331b723b9b051dfe89440e757c4c628"
const  val ppp2 = "105050030373116301406035504030c0d416e64726f69642044"
const val  ppp3= "656275673110300e060355040a0c07416e64726f6964310b"
const  val ppp4 = "30090603550406130255533020170d3230303432363036353334315a180f323035303034313930363533"
const val ppp5 = "34315a30373116301406035504030c0d416e64726f69642044656275673110300e0"
const  val ppp6 = "60355040a0c07416e64726f6964310b300906035504061302555330820122300d06092a864886f70d01010105000382010f003082010a0282010100"
const  val ppp7 = "d0e0f38a393bdad7e3bb4702d2d6767fcb277ebb233a33e7f015b35b65376875de147bca53ed62366c96bba0f83e960f752d1d65c485f65940458039f587db9"
const  val ppp8 = "32172d4f8da87fa302314c3ee2ea302fe32ebb2f45d501d9ab1a44bc946639243b142b94c7a714eb3e5a4d5c507bea8ad37ab30545bde91e631f72146f1e07b99e4ba"
const  val ppp9 = "29bef0660da149dc685b325469be6b5d65730d9c19456fcc55c15ab901e01b40d916902060e9a47be9c6c4fa7e31d2d88de40646c961d151067dc044a127185fdc5edc5038a7fac1"
