/*
 * Stand-in for the native library "applib" that com.soltalix.pages.live.utils.LIBUtils loads.
 * Own code: it fills what the callers read, from their inputs, with a rule of its own. The
 * stand-in server (stubs/server) checks the same rule on the VOD API:
 *   time  = unix seconds
 *   key1  = 16 random hex digits
 *   key2  = md5(key1 + SALT)
 *   token = md5(time + key1 + key2 + SALT)        (md5 as 32 lower-case hex digits)
 * The build compiles it with gcc into target/native/libapplib.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define SALT "stub-applib-salt"

/* MD5 (RFC 1321) */
static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391};
static const int R[16] = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};

static void md5_block(uint32_t h[4], const unsigned char *p) {
    uint32_t w[16], a = h[0], b = h[1], c = h[2], d = h[3];
    for (int i = 0; i < 16; i++)
        w[i] = p[i * 4] | p[i * 4 + 1] << 8 | p[i * 4 + 2] << 16 | (uint32_t) p[i * 4 + 3] << 24;
    for (int i = 0; i < 64; i++) {
        uint32_t f;
        int g;
        if (i < 16) { f = (b & c) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
        else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
        else { f = c ^ (b | ~d); g = (7 * i) % 16; }
        uint32_t t = d, x = a + f + K[i] + w[g];
        int s = R[i / 16 * 4 + i % 4];
        d = c;
        c = b;
        b = b + (x << s | x >> (32 - s));
        a = t;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d;
}

static void md5_hex(const char *msg, char out[33]) {
    uint32_t h[4] = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476};
    size_t len = strlen(msg), i = 0;
    unsigned char tail[128] = {0};
    for (; i + 64 <= len; i += 64) md5_block(h, (const unsigned char *) msg + i);
    size_t rest = len - i, n = rest < 56 ? 64 : 128;
    memcpy(tail, msg + i, rest);
    tail[rest] = 0x80;
    uint64_t bits = (uint64_t) len * 8;
    for (int j = 0; j < 8; j++) tail[n - 8 + j] = (unsigned char) (bits >> (8 * j));
    for (size_t j = 0; j < n; j += 64) md5_block(h, tail + j);
    for (int j = 0; j < 16; j++) sprintf(out + j * 2, "%02x", (h[j / 4] >> (8 * (j % 4))) & 0xff);
}

/* Reads a String getter of obj; "" when it returns null. */
static void get_str(JNIEnv *env, jobject obj, const char *getter, char *buf, size_t size) {
    buf[0] = 0;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), getter, "()Ljava/lang/String;");
    if (m == NULL) return;
    jstring s = (jstring) (*env)->CallObjectMethod(env, obj, m);
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, size, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static void set_str(JNIEnv *env, jobject obj, const char *setter, const char *value) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), setter, "(Ljava/lang/String;)V");
    if (m == NULL) return;
    (*env)->CallVoidMethod(env, obj, m, (*env)->NewStringUTF(env, value));
}

/* Fills [0] time, [1] token, [2] key1, [3] key2. */
JNIEXPORT void JNICALL Java_com_soltalix_pages_live_utils_LIBUtils_genApiParams(JNIEnv *env, jclass cls, jobjectArray out) {
    char t[24], key1[17], key2[33], token[33], buf[256];
    unsigned char rnd[8];
    FILE *f = fopen("/dev/urandom", "rb");
    if (f == NULL || fread(rnd, 1, sizeof rnd, f) != sizeof rnd) {
        uint64_t v = (uint64_t) time(NULL) * 2654435761u ^ (uint64_t) getpid() << 32 ^ (uint64_t) clock();
        memcpy(rnd, &v, sizeof rnd);
    }
    if (f != NULL) fclose(f);
    snprintf(t, sizeof t, "%ld", (long) time(NULL));
    for (int i = 0; i < 8; i++) sprintf(key1 + i * 2, "%02x", rnd[i]);
    snprintf(buf, sizeof buf, "%s%s", key1, SALT);
    md5_hex(buf, key2);
    snprintf(buf, sizeof buf, "%s%s%s%s", t, key1, key2, SALT);
    md5_hex(buf, token);
    const char *vals[4] = {t, token, key1, key2};
    for (int i = 0; i < 4 && i < (*env)->GetArrayLength(env, out); i++)
        (*env)->SetObjectArrayElement(env, out, i, (*env)->NewStringUTF(env, vals[i]));
}

/* The channel's P2P id: md5(filmId + SALT), first 16 digits, into dorlatoId. */
JNIEXPORT void JNICALL Java_com_soltalix_pages_live_utils_LIBUtils_eId(JNIEnv *env, jclass cls, jobject chal, jobject tmp) {
    char film[256], buf[300], sum[33];
    get_str(env, chal, "getFilmId", film, sizeof film);
    if ((*env)->ExceptionCheck(env)) return;
    snprintf(buf, sizeof buf, "%s%s", film, SALT);
    md5_hex(buf, sum);
    sum[16] = 0;
    set_str(env, chal, "setDorlatoId", sum);
}

/* The key that joins a channel and its urls: md5(colId + "|" + name) into uKey. */
JNIEXPORT void JNICALL Java_com_soltalix_pages_live_utils_LIBUtils_urlMakeKey(JNIEnv *env, jclass cls, jobject chal, jobject url) {
    char col[128], name[256], buf[400], sum[33];
    get_str(env, chal, "getColId", col, sizeof col);
    if ((*env)->ExceptionCheck(env)) return;
    get_str(env, chal, "getName", name, sizeof name);
    if ((*env)->ExceptionCheck(env)) return;
    snprintf(buf, sizeof buf, "%s|%s", col, name);
    md5_hex(buf, sum);
    set_str(env, url, "setUKey", sum);
}
