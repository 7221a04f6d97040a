/*
 * Decodes UTF-8 bytes into UTF-16 chars as a CharsetDecoder, reading and writing the buffers'
 * backing arrays directly. decodeLoop hands off to decodeBytes, which first copies a leading run
 * of ASCII and then decodes one sequence at a time, writing a surrogate pair for four-byte
 * sequences. Every exit goes either through updatePositions, which syncs both positions and picks
 * UNDERFLOW or OVERFLOW, or through malformedAt, which asks malformedLength how many bytes to
 * report as bad. The isBad helpers reject overlong forms and bytes that are not 10xxxxxx
 * continuations.
 */
package app.charset;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class UTF8Decoder extends CharsetDecoder {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public UTF8Decoder() {
        // Both average and maximum are 1.0 chars per byte, since no byte yields more than one
        // char; a four-byte sequence yields two.
        super(UTF8, 1.0F, 1.0F);
    }

    /**
     * Both buffers must be backed by accessible arrays, because array() throws otherwise. sp, sl,
     * dp and dl are absolute array indexes that already include arrayOffset.
     */
    private CoderResult decodeBytes(ByteBuffer src, CharBuffer dst) {

        int sp, sl, dp, dl;
        //在遍历ASCII码之前 先拿到字节数组和对应的偏移信息
        byte[] sa = src.array();
        //确定数组起始位置
        sp = src.arrayOffset() + src.position();
        //确定数组结束位置
        sl = src.arrayOffset() + src.limit();
        //目标Buffer的数组
        char[] da = dst.array();
        //目标Buffer的起始位置
        dp = dst.arrayOffset() + dst.position();
        //目标Buffer的结束位置
        dl = dst.arrayOffset() + dst.limit();
        //预估解析范围
        int n = Math.min(sl - sp, dl - dp) + dp;
        // 先快速复制连续的 ASCII 字节
        while (dp < n) {
            // n stops the run at whichever is smaller, input left or output room; for example, 10
            // bytes in and 4 chars of room copy at most 4. A byte with the high bit set is
            // negative in Java and ends the run.
            byte b = sa[sp];
            if (b < 0)  //在字节中负数认为非ASCII
                break;
            // b 强转为 char
            da[dp++] = (char) b;
            sp++;
        }
        // 逐个字符解码剩余字节
        while (true) {
            //1.输入已全部处理
            if (sp >= sl) {
                // Input is used up; nBytes 0 always gives UNDERFLOW.
                return updatePositions(src, sp, sl, dst, dp, 0);
            }

            // Lead bytes are classified by signed right shift: as negative bytes, 110xxxxx >> 5,
            // 1110xxxx >> 4 and 11110xxx >> 3 each equal -2.
            byte b01 = sa[sp];
            //2.最高位为0，单字节字符直接存储
            if (b01 >= 0) {
                //检查输出是否还有空间
                if (dp >= dl) {
                    // Output is full while input remains, so updatePositions returns OVERFLOW.
                    return updatePositions(src, sp, sl, dst, dp, 1);
                }
                da[dp++] = (char) b01;
                sp++;
                continue;
            }
            // 3.确保数据足够判断字节存储的内容 判断是否错误字节
            if ((b01 >> 5) == -2) { //2 byte 110xxxxx
                //输入不足或输出已满
                if ((sl - sp) < 2 || dp >= dl) {
                    // sp still points at the lead byte, so nothing is half consumed. Too few input
                    // bytes give UNDERFLOW so more can be supplied, and a full output with the
                    // whole sequence present gives OVERFLOW.
                    return updatePositions(src, sp, sl, dst, dp, 2);
                }
                byte b2 = sa[sp + 1];
                //检查第二字节及过长编码
                if (isBadTwoByte(b01, b2)) {
                    return malformedAt(src, sp, dst, dp, 2);
                }
                // XOR with the constant cancels the sign-extended marker bits of both bytes; for
                // example, C3 A9 gives 0xE9.
                da[dp++] = (char) ((b01 << 6) ^ b2 ^ ((((byte) 0xC0) << 6) ^ ((byte) 0x80)));
                sp += 2;
                continue;
            }
            //高位标识 为 1110
            if ((b01 >> 4) == -2) { //3 byte
                if ((sl - sp) < 3 || dp >= dl) {
                    return updatePositions(src, sp, sl, dst, dp, 3);
                }

                byte b2 = sa[sp + 1];
                byte b3 = sa[sp + 2];
                if (isBadThreeByte(b01, b2, b3)) {
                    return malformedAt(src, sp, dst, dp, 3);
                }
                // Uses the same XOR cancellation over three bytes; for example, E4 B8 AD gives
                // 0x4E2D.
                da[dp++] = (char) ((b01 << 12) ^
                        (b2 << 6) ^
                        b3 ^
                        ((byte) 0xE0) << 12 ^
                        (((byte) 0x80) << 6) ^
                        ((byte) 0x80));
                sp += 3;
                continue;
            }
            if ((b01 >> 3) == -2) {//4 byte
                // The surrogate pair needs two char slots, so a single slot of room gives
                // OVERFLOW.
                if ((sl - sp) < 4 || (dl - dp) < 2) {
                    return updatePositions(src, sp, sl, dst, dp, 4);
                }

                byte b2 = sa[sp + 1];
                byte b3 = sa[sp + 2];
                byte b4 = sa[sp + 3];
                // uc joins 3 + 6 + 6 + 6 payload bits into one code point.
                int uc = ((b01 & 0x07) << 18) |
                        ((b2 & 0x3f) << 12) |
                        ((b3 & 0x3f) << 6) |
                        (b4 & 0x3f);
                // 码点必须在 0x10000 到 0x10FFFF 之间
                if (isBadFourByte(b2, b3, b4) ||
                        uc < 0x10000 || uc > 0x10FFFF) {
                    // The range test also catches overlong F0 forms below 0x10000, and leads F5 to
                    // F7 or F4 with a high second byte, whose values exceed 0x10FFFF.
                    return malformedAt(src, sp, dst, dp, 4);
                }
                // For example, F0 9F 98 80 gives uc 0x1F600, which is written as D83D and then
                // DE00.
                da[dp++] = (char) (((uc - 0x10000) >> 10 & 0x3FF) | 0xD800);//生成高代理字符
                da[dp++] = (char) (((uc - 0x10000) & 0x3FF) | 0xDC00);//生成低代理字符
                sp += 4;
                continue;
            }
            // Reached for a stray continuation byte or a lead of the form 11111xxx;
            // malformedLength then works out the length, including legacy five- and six-byte
            // forms.
            return malformedAt(src, sp, dst, dp, 1);
        }
    }

    private static CoderResult malformedRun(ByteBuffer src, int nn) {
        // The lead has already been read, so this reads up to nn - 1 more bytes and stops at the
        // first one that is not a continuation, reporting the lead plus the continuations seen.
        // For example, F8 80 80 41 reports 3.
        int np;
        for (np = 1; np < nn; np++)
            if (isNotContinuation(src.get()))//判断是否都是后续字节
                return CoderResult.malformedForLength(np);//返回编码错误记录
        return CoderResult.malformedForLength(nn);//返回编码错误记录
    }

    private static CoderResult malformedAt(ByteBuffer sa, int sp,
                                           CharBuffer da, int dp,
                                           int nb) {
        //记录输入输出当前的解析位置
        ((Buffer) sa).position(sp - sa.arrayOffset());
        // malformedLength reads with get(), which advances src, so the position is set back to the
        // lead byte afterward; the CharsetDecoder caller then skips the reported length itself.
        CoderResult cr = malformedLength(sa, nb);
        ((Buffer) sa).position(sp - sa.arrayOffset());
        ((Buffer) da).position(dp - da.arrayOffset());
        return cr;
    }

    /**
     * 计算非法字节序列的长度
     */
    public static CoderResult malformedLength(ByteBuffer src, int nb) {
        byte b0, b1;
        // nb is the sequence length decodeBytes was trying to decode; 1 means the lead byte itself
        // was invalid.
        switch (nb) {
            case 1://处理 1字节
                b0 = src.get();
                if ((b0 >> 2) == -2) { // 5字节形式 111110xx
                    // Five- and six-byte forms need 4 or 5 more bytes before a length can be
                    // given, so shorter input asks for more with UNDERFLOW.
                    if (src.remaining() < 4)
                        return CoderResult.UNDERFLOW;
                    return malformedRun(src, 5);
                }
                if ((b0 >> 1) == -2) { // 6字节形式 1111110x
                    if (src.remaining() < 5)
                        return CoderResult.UNDERFLOW;
                    return malformedRun(src, 6);
                }
                return CoderResult.malformedForLength(1);
            case 2:
                // Only the lead byte is dropped, so the second byte is decoded again on the next
                // pass.
                return CoderResult.malformedForLength(1);
            case 3:
                b0 = src.get();
                b1 = src.get();
                // 0xE0 后跟 0x80~0x9F 属于过长编码
                return CoderResult.malformedForLength(
                        (b0 == (byte) 0xE0 && (b1 & 0xE0) == 0x80)
                                || isNotContinuation(b1)
                                ? 1 : 2
                );
            // Reports 1 when the lead, or the first continuation for that lead, is already
            // invalid, and 2 when the third byte breaks the sequence. Otherwise it reports 3,
            // which covers a bad fourth byte.
            case 4:
                b0 = src.get();
                b1 = src.get();
                // 首字节超过 0xF4，或第二字节不在首字节允许的范围内
                if ((b0 & 0xFF) > 0xF4 ||
                        (b0 == (byte) 0xF0 && ((b1 & 0xFF) < 0x90 || (b1 & 0xFF) > 0xBF)) ||
                        (b0 == (byte) 0xF4 && (b1 & 0xF0) != 0x80) ||
                        isNotContinuation(b1))
                    return CoderResult.malformedForLength(1);
                if (isNotContinuation(src.get()))
                    return CoderResult.malformedForLength(2);
                return CoderResult.malformedForLength(3);
            default:
                // decodeBytes only passes values 1 to 4.
                throw new IllegalStateException();
        }
    }

    private static CoderResult updatePositions(Buffer src, int sp,
                                               int sl,
                                               Buffer dst, int dp,
                                               int nBytes) {
        src.position(sp - src.arrayOffset());
        dst.position(dp - dst.arrayOffset());
        // For example, a three-byte lead with 2 bytes left has remain 2 < 3 and gives UNDERFLOW,
        // while with all 3 bytes present the stop came from a full output and gives OVERFLOW.
        int remain = sl - sp;
        // 某些情况下nBytes会等于0 就比如只遇到了ASCII 到达sl 边界情况
        return (nBytes == 0 || remain < nBytes)
                ? CoderResult.UNDERFLOW : CoderResult.OVERFLOW;//说明还有未解析完数据
    }

    @Override
    protected CoderResult decodeLoop(ByteBuffer src, CharBuffer dst) {
        // The CharsetDecoder framework calls this repeatedly and applies its configured actions to
        // malformed results.
        return decodeBytes(src, dst);
    }

    // 判断常规场景 是否满足双字节填充规范
    // 首字节为 0xC0/0xC1（过长编码）或第二字节不是 10xxxxxx 时不合法
    private static boolean isBadTwoByte(int b01, int b02) {
        // Looking only at bits 1 to 4 of the lead is enough, because they are all zero exactly
        // when the decoded value would be below 0x80.
        return ((b01 & 0x1E) == 0)
                ||
                ((b02 & 0xC0) != 0x80);
    }

    // 0xE0 后跟 0x80~0x9F 属于过长编码，后两个字节都必须是 10xxxxxx
    private static boolean isBadThreeByte(int first, int s, int t) {
        // The arguments are sign-extended bytes, so first is compared with (byte) 0xE0 rather than
        // with 0xE0.
        return (first == (byte) 0xE0 && (s & 0xE0) == 0x80)
                || ((s & 0xC0) != 0x80) || ((t & 0xC0) != 0x80);
    }

    // 后三个字节都必须是 10xxxxxx
    private static boolean isBadFourByte(int b2, int b3, int b4) {
        return ((b2 & 0xC0) != 0x80) || ((b3 & 0xC0) != 0x80) || ((b4 & 0xC0) != 0x80);
    }

    private static boolean isNotContinuation(int b) {
        // Masking keeps only the top two bits of the byte, so sign extension of the int argument
        // does not affect the test.
        return (b & 0xC0) != 0x80;
    }


}
