package stubs;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in media, written here: an MPEG-TS stream of silent audio, SECONDS long. A PAT, a PMT
 * with one ADTS AAC stream (AAC-LC, mono, 48 kHz) on PID 0x100, which also carries the PCR,
 * then one PES of 14 frames per packet; a last packet carries only the PCR of the end, so the
 * first and the last PCR give the duration.
 */
final class MpegTs {
    static final int SECONDS = 20;
    private static final int PMT_PID = 0x1000, AUDIO_PID = 0x100;
    /** ADTS header (no CRC, 11 bytes long) and a raw data block with no spectral data: silence. */
    private static final byte[] FRAME = {(byte) 0xFF, (byte) 0xF1, 0x4C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
    /** 1024 samples at 48 kHz on the 90 kHz clock. */
    private static final int FRAME_TICKS = 1920;
    private static final int FRAMES_PER_PES = 14;
    private static final long START = 90000;
    private static byte[] stream;

    static synchronized byte[] stream() {
        if (stream == null) stream = write();
        return stream;
    }

    private static byte[] write() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] counters = new int[0x2000];
        packet(out, counters, 0, -1, section(0x00, new byte[]{0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}));
        packet(out, counters, PMT_PID, -1, section(0x02, new byte[]{0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}));
        long end = START + SECONDS * 90000L;
        for (long pts = START; pts < end; pts += FRAMES_PER_PES * FRAME_TICKS) {
            int frames = (int) Math.min(FRAMES_PER_PES, (end - pts + FRAME_TICKS - 1) / FRAME_TICKS);
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            int length = 8 + frames * FRAME.length;
            pes.writeBytes(new byte[]{0x00, 0x00, 0x01, (byte) 0xC0, (byte) (length >> 8), (byte) length, (byte) 0x80, (byte) 0x80, 0x05,
                    (byte) (0x21 | (pts >> 29 & 0x0E)), (byte) (pts >> 22), (byte) (pts >> 14 | 1), (byte) (pts >> 7), (byte) (pts << 1 | 1)});
            for (int i = 0; i < frames; i++) pes.writeBytes(FRAME);
            packet(out, counters, AUDIO_PID, pts, pes.toByteArray());
        }
        packet(out, counters, AUDIO_PID, end, new byte[0]);
        return out.toByteArray();
    }

    /** A PSI section with the pointer field before it and its CRC after it. */
    private static byte[] section(int tableId, byte[] body) {
        int length = body.length + 4;
        byte[] s = new byte[4 + length];
        s[1] = (byte) tableId;
        s[2] = (byte) (0xB0 | length >> 8);
        s[3] = (byte) length;
        System.arraycopy(body, 0, s, 4, body.length);
        int crc = 0xFFFFFFFF;
        for (int i = 1; i < s.length - 4; i++) {
            crc ^= (s[i] & 0xFF) << 24;
            for (int b = 0; b < 8; b++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) s[s.length - 4 + i] = (byte) (crc >>> 24 - 8 * i);
        return s;
    }

    /**
     * One 188-byte packet starting a payload unit (none when the payload is empty), with the PCR
     * when pcr is not negative. A PES is filled up to the size by the adaptation field, a section
     * by 0xFF after it.
     */
    private static void packet(ByteArrayOutputStream out, int[] counters, int pid, long pcr, byte[] payload) {
        boolean pes = pid == AUDIO_PID;
        int adaptation = pcr >= 0 || pes ? 184 - payload.length : 0;
        int control = (adaptation > 0 ? 0x20 : 0) | (payload.length > 0 ? 0x10 : 0);
        out.write(0x47);
        out.write((payload.length > 0 ? 0x40 : 0) | pid >> 8);
        out.write(pid);
        out.write(control | counters[pid]);
        if (payload.length > 0) counters[pid] = counters[pid] + 1 & 0x0F;
        if (adaptation > 0) {
            out.write(adaptation - 1);
            int written = 0;
            if (adaptation > 1) {
                out.write(pcr >= 0 ? 0x10 : 0);
                written++;
            }
            if (pcr >= 0) {
                out.writeBytes(new byte[]{(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7 | 0x7E), 0});
                written += 6;
            }
            for (; written < adaptation - 1; written++) out.write(0xFF);
        }
        out.writeBytes(payload);
        for (int i = 4 + adaptation + payload.length; i < 188; i++) out.write(0xFF);
    }
}
