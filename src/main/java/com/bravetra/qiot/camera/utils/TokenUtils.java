/*
 * Builds a request token by hashing with a hand-written SHA-256 whose state lives in static
 * arrays. token hex-decodes nonce plus timestamp into one char per byte, appends the secret, and
 * passes the text to sha256_digest, which runs init, update, final and hex encoding in that order.
 * Because messageBlock, bitCount and hashState are shared static fields, that order must hold and
 * two digests must not run at once, or they overwrite each other's state.
 */
package com.bravetra.qiot.camera.utils;

public class TokenUtils {
    /**
     * Lowercase digits indexed by a 4-bit value, used by sha256_encode_hex.
     */
    public static String hexDigits = "0123456789abcdef";
    // 块
    public static int[] messageBlock;
    // bit count 数组
    public static int[] bitCount;
    // 32bit hash 数值.
    public static int[] hashState;

    /**
     * Sixty-four constants, one added in each round i of sha256_transform.
     */
    public static int[] roundConstants = {0x428A2F98, 0x71374491,

            0xB5C0FBCF, 0xE9B5DBA5, 0x3956C25B, 0x59F111F1, 0x923F82A4,

            0xAB1C5ED5, 0xD807AA98, 0x12835B01, 0x243185BE, 0x550C7DC3,

            0x72BE5D74, 0x80DEB1FE, 0x9BDC06A7, 0xC19BF174, 0xE49B69C1,

            0xEFBE4786, 0x0FC19DC6, 0x240CA1CC, 0x2DE92C6F, 0x4A7484AA,

            0x5CB0A9DC, 0x76F988DA, 0x983E5152, 0xA831C66D, 0xB00327C8,

            0xBF597FC7, 0xC6E00BF3, 0xD5A79147, 0x06CA6351, 0x14292967,

            0x27B70A85, 0x2E1B2138, 0x4D2C6DFC, 0x53380D13, 0x650A7354,

            0x766A0ABB, 0x81C2C92E, 0x92722C85, 0xA2BFE8A1, 0xA81A664B,

            0xC24B8B70, 0xC76C51A3, 0xD192E819, 0xD6990624, 0xF40E3585,

            0x106AA070, 0x19A4C116, 0x1E376C08, 0x2748774C, 0x34B0BCB5,

            0x391C0CB3, 0x4ED8AA4A, 0x5B9CCA4F, 0x682E6FF3, 0x748F82EE,

            0x78A5636F, 0x84C87814, 0x8CC70208, 0x90BEFFFA, 0xA4506CEB,

            0xBEF9A3F7, 0xC67178F2};

    /**
     * The unsigned shift keeps the sign bit from spreading: n=8, x=0x000000FF gives 0xFF000000.
     */
    public static int rotateRight(int n, int x) {
        return ((x >>> n) | (x << (32 - n)));
    }

    /**
     * Bitwise select: where x has a 1 the bit comes from y, otherwise from z.
     */
    public static int choice(int x, int y, int z) {

        return ((x & y) ^ ((~x) & z));

    }

    /**
     * Each result bit is 1 when at least two of the three inputs have a 1 there.
     */
    public static int majority(int x, int y, int z) {
        return ((x & y) ^ (x & z) ^ (y & z));
    }

    /**
     * Applied to working variable a in sha256_transform; Sigma1 below is applied to e, and the
     * lowercase sigma pair mixes words in sha256_expand.
     */
    public static int sha256_Sigma0(int x) {
        return (rotateRight(2, x) ^ rotateRight(13, x) ^ rotateRight(22, x));
    }

    public static int sha256_Sigma1(int x) {
        return (rotateRight(6, x) ^ rotateRight(11, x) ^ rotateRight(25, x));
    }

    public static int sha256_sigma0(int x) {
        return (rotateRight(7, x) ^ rotateRight(18, x) ^ (x >>> 3));
    }

    // Ennumption function for (part of) expansion
    public static int sha256_sigma1(int x) {
        // Unlike the Sigma functions, the last term is a plain shift, so high bits are dropped
        // rather than wrapped.
        return (rotateRight(17, x) ^ rotateRight(19, x) ^ (x >>> 10));
    }

    /**
     * Adds in two 16-bit halves with an explicit carry; the outcome equals Java's wrapping int
     * addition, e.g. 0xFFFFFFFF plus 1 gives 0.
     */
    public static int safe_add(int i, int i1) {

        int lsw, msw;
        lsw = (i & 0xFFFF) + (i1 & 0xFFFF);
        msw = (i >> 16) + (i1 >> 16) + (lsw >> 16);
        return ((msw << 16) | (lsw & 0xFFFF));

    }

    /**
     * Allocates fresh arrays, so any earlier digest is discarded; must run before sha256_update.
     */
    public static void sha256_init() {

        hashState = new int[8];

        bitCount = new int[2];

        messageBlock = new int[64];

        bitCount[0] = bitCount[1] = 0;

        hashState[0] = 0x6A09E667;// a
        hashState[1] = 0xBB67AE85;// b
        hashState[2] = 0x3C6EF372;// c
        hashState[3] = 0xA54FF53A;// d
        hashState[4] = 0x510E527F;// e
        hashState[5] = 0x9B05688C;// f
        hashState[6] = 0x1F83D9AB;// g
        hashState[7] = 0x5BE0CD19;// h

    }

    public static void sha256_transform() {

        int a, b, c, d, e, f, g, h, temp1, temp2, i, j, x;

        // Holds the 16 most recent schedule words; sha256_expand reuses its slots for rounds 16 to
        // 63.
        int[] expd = new int[16];

        a = hashState[0];
        b = hashState[1];
        c = hashState[2];
        d = hashState[3];
        e = hashState[4];
        f = hashState[5];
        g = hashState[6];
        h = hashState[7];

        for (i = 0; i < 16; i++) {

            // Packs four byte values big-endian: block entries 0x61, 0x62, 0x63, 0x80 form the
            // word 0x61626380.
            x = ((i << 2));

            expd[i] = (messageBlock[x + 3] | (messageBlock[x + 2] << 8) | (messageBlock[x + 1] << 16) | (messageBlock[x + 0] << 24));

        }

        for (i = 0; i < 64; i++) {

            // The round constant and, below, the schedule word for round i are summed with plain
            // +, which wraps the same way safe_add does.
            temp1 = h + sha256_Sigma1(e) + choice(e, f, g) + roundConstants[i];

            if (i < 16)
                temp1 += expd[i];
            else
                temp1 += sha256_expand(expd, i);

            temp2 = sha256_Sigma0(a) + majority(a, b, c);

            // Shifts the eight working variables down one place each round.
            h = g;
            g = f;
            f = e;
            e = safe_add(d, temp1);
            d = c;
            c = b;
            b = a;
            a = safe_add(temp1, temp2);

        }

        // Adds the block's result into the running state so the next block or the final output
        // builds on it.
        hashState[0] += a;

        hashState[1] += b;

        hashState[2] += c;

        hashState[3] += d;

        hashState[4] += e;

        hashState[5] += f;

        hashState[6] += g;

        hashState[7] += h;


    }

    public static void sha256_update(String input, int length) {
        int i, index, remainder, processed, inputIndex;
        // Bytes already buffered from earlier updates, taken from the low bit-count word;
        // sha256_digest calls this once, so it is 0 there.
        index = ((bitCount[0] >> 3) & 0x3F);
        remainder = length & 0x3F;
        // bitCount is a 64-bit bit length split into a low word [0] and a high word [1]; a low
        // word smaller than what was just added signals a carry.
        if ((bitCount[0] += (length << 3)) < (length << 3))
            bitCount[1]++;
        // Adds the bits of length times 8 that do not fit in the low word.
        bitCount[1] += (length >> 29);
        inputIndex = 0;
        // 每凑满 64 个字符处理一块
        for (processed = 0; processed + 63 < length; processed += 64) {
            for (i = index; i < 64; i++)
                messageBlock[i] = input.charAt(inputIndex++);
            // Each full 64-char run is compressed at once; e.g. length 100 compresses one block
            // and leaves 36 chars for sha256_final.
            sha256_transform();
            index = 0;
        }
        // Stores the leftover chars at the start of the block. Each char goes in as its UTF-16
        // value, so only chars up to 0xFF fit the byte slots that sha256_transform packs.
        for (i = 0; i < remainder; i++) {
            messageBlock[i] = input.charAt(inputIndex++);
        }
    }

    public static void sha256_final() {

        // Number of buffered bytes, which is where the 0x80 marker goes next.
        int index = ((bitCount[0] >> 3) & 0x3f);

        //Pad out to 56 mod 64.

        messageBlock[index++] = 0x80;

        // After the marker, 8 bytes must remain for the length: 36 buffered puts 0x80 at 36 and
        // zeroes 37 to 55; 60 buffered leaves no room, so the block is zero-filled and compressed,
        // and a fresh block carries the length.
        if (index <= 56) {

            for (int i = index; i < 56; i++)

                messageBlock[i] = 0;

        } else {

            for (int i = index; i < 64; i++)

                messageBlock[i] = 0;

            sha256_transform();

            for (int i = 0; i < 56; i++)

                messageBlock[i] = 0;

        }

        //Append length in bits and transform.

        messageBlock[56] = (bitCount[1] >>> 24) & 0xFF;
        // Together these place the 64-bit bit count big-endian, high word first, in bytes 56 to
        // 63.
        messageBlock[57] = (bitCount[1] >>> 16) & 0xFF;
        messageBlock[58] = (bitCount[1] >>> 8) & 0xFF;
        messageBlock[59] = (bitCount[1] >>> 0) & 0xFF;
        messageBlock[60] = (bitCount[0] >>> 24) & 0xFF;
        messageBlock[61] = (bitCount[0] >>> 16) & 0xFF;
        messageBlock[62] = (bitCount[0] >>> 8) & 0xFF;
        messageBlock[63] = (bitCount[0] >>> 0) & 0xFF;

        sha256_transform();

    }

    /**
     * Same digest as 32 big-endian byte values in ints 0 to 255; sha256_digest uses the hex form
     * instead.
     */
    public static int[] sha256_encode_bytes() {

        int[] output = new int[32];

        int i = 0;
        for (int j = 0; j < 8; j++) {
            output[i++] = (hashState[j] >>> 24) & 0xFF;
            output[i++] = (hashState[j] >>> 16) & 0xFF;
            output[i++] = (hashState[j] >>> 8) & 0xFF;
            output[i++] = (hashState[j]) & 0xFF;
        }
        return output;
    }

    /**
     * Produces 64 lowercase hex characters, each word printed from its top nibble (shift 28) down.
     */
    public static String sha256_encode_hex() {
        StringBuilder output = new StringBuilder();
        for (int j = 0; j < 8; j++) {
            for (int k = 28; k >= 0; k = k - 4) {
                output.append(hexDigits.charAt((hashState[j] >>> k) & 0x0f));
            }
        }
        return output.toString();
    }


    public static String sha256_digest(String input) {

        // Resets the shared state, so each call hashes only its own input.
        sha256_init();

        int len = input.length();

        sha256_update(input, len);

        sha256_final();

        return sha256_encode_hex();

    }

    /**
     * Computes schedule word j in place in the 16-slot ring: slot j&15 still holds word j-16, and
     * slots (j+14)&15, (j+9)&15 and (j+1)&15 hold words j-2, j-7 and j-15. For j=16, slot 0 gains
     * sigma1(slot 14) + slot 9 + sigma0(slot 1).
     */
    public static int sha256_expand(int[] x, int j) {

        x[j & 0x0F] += sha256_sigma1(x[(j + 14) & 0x0F]) + x[(j + 9) & 0x0F] + sha256_sigma0(x[(j + 1) & 0x0F]);

        return x[j & 0x0F];

    }

    /**
     * Maps a hex digit in either case to 0 to 15; any other char is returned as its own code.
     */
    public static int ChartoHex(char s) {
        int t = s;

        if (t >= '0' && t <= '9') {
            t = t - '0';
        } else if (t >= 'a' && t <= 'f') {
            t = t - 'a' + 10;
        } else if (t >= 'A' && t <= 'F') {
            t = t - 'A' + 10;
        }
        return t;
    }

    /**
     * Each pair of hex digits becomes one char: "4a" gives 'J' (0x4A). Odd-length input returns
     * "".
     */
    public static String HexStringtoRawString(String s) {
        String result = "";
        if (s.length() % 2 != 0) {
            return "";
        }
        for (int i = 0; i < s.length(); i += 2) {
            int data = ChartoHex(s.charAt(i)) * 16 + ChartoHex(s.charAt(i + 1));
            result += (char) data;
        }
        return result;
    }

    /**
     * 获取token
     *
     * @param nonce     随机码
     * @param timestamp 时间戳
     * @param secret    密钥
     */
    public static String token(String nonce, String timestamp, String secret) {
        // nonce and timestamp are joined before decoding, so their combined length must be even;
        // otherwise the decoded part is empty and only the secret is hashed.
        String beforeToken = HexStringtoRawString(nonce + timestamp);
        String encodeSign = sha256_digest(beforeToken + secret);
        // Keeps the first 32 of the 64 hex characters, in upper case.
        String realToken = encodeSign.toUpperCase().substring(0, 32);
        return realToken;
    }
}
