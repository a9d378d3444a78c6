/*
 * Transforms a byte range in place with AES in counter mode, feeding each input block to a Mac
 * before XORing it. A counter j fills the 16-byte block k, the AES rounds run inline on engine h's
 * key schedule and its c to f fields, and the keystream in l is XORed into the buffer. Because j
 * persists, successive calls continue one keystream, and the MAC sees bytes as they were on entry.
 */
package ic;

import a2.z_2;
import javax.crypto.Mac;

public final class a_2 implements b_2 {
   /**
    * Its key schedule b and value a are read directly, and its fields c to f are overwritten with
    * every block.
    */
   public kc.a_2 h;

   /**
    * Its field j holds the Mac that receives each input block.
    */
   public z_2 i;

   /**
    * Block counter; only its low 32 bits reach the counter block, and it rises by one per block,
    * including a final short one.
    */
   public int j;

   /**
    * Counter block scratch buffer; must hold at least 16 bytes or lc.a_2 is thrown.
    */
   public byte[] k;

   /**
    * Keystream scratch buffer; if shorter than 16 bytes the loop breaks and lc.a_2 is thrown.
    */
   public byte[] l;

   @Override
   public final int e0(int start, int len, byte[] buf) throws lc.a_2 {
      int offset = start;

      while (true) {
         int end = start + len;
         if (offset >= end) {
            return len;
         }

         int nextOffset = offset + 16;
         final int blockLen;
         if (nextOffset <= end) {
            blockLen = 16;
         } else {
            // Only the last block can be short: offset 32 with end 40 gives nextOffset 48, so
            // blockLen is 8.
            blockLen = end - offset;
         }

         // feed the input block to the MAC
         z_2 prf = this.i;
         try {
            ((Mac) prf.j).update(buf, offset, blockLen);
         } catch (IllegalStateException e) {
            // Mac.update throws IllegalStateException on an uninitialized Mac; it is rethrown
            // unchecked.
            throw new RuntimeException(e);
         }

         // counter block: little-endian counter followed by zero bytes
         int counter = this.j;
         byte[] counterBlock = this.k;
         // Little-endian counter: 258 writes bytes 2, 1, 0, 0, then twelve zeros follow.
         counterBlock[0] = (byte) counter;
         counterBlock[1] = (byte) (counter >> 8);
         counterBlock[2] = (byte) (counter >> 16);
         counterBlock[3] = (byte) (counter >> 24);

         for (int n = 4; n <= 15; n++) {
            counterBlock[n] = (byte) 0;
         }

         kc.a_2 aes = this.h;
         int[][] workingKey = aes.b;
         if (workingKey == null) {
            throw new lc.a_2("AES engine not initialised");
         }

         if (16 > counterBlock.length) {
            throw new lc.a_2("input buffer too short");
         }

         byte[] keystream = this.l;
         if (16 > keystream.length) {
            // Leaving the outer loop here reaches only the throw after it.
            break;
         }

         // encrypt the counter block to produce the keystream
         aes.c = counterBlock[0] & 255 | (counterBlock[1] & 255) << 8 | (counterBlock[2] & 255) << 16 | counterBlock[3] << 24;
         aes.d = counterBlock[4] & 255 | (counterBlock[5] & 255) << 8 | (counterBlock[6] & 255) << 16 | counterBlock[7] << 24;
         aes.e = counterBlock[8] & 255 | (counterBlock[9] & 255) << 8 | (counterBlock[10] & 255) << 16 | counterBlock[11] << 24;
         aes.f = counterBlock[12] & 255 | (counterBlock[13] & 255) << 8 | (counterBlock[14] & 255) << 16 | counterBlock[15] << 24;
         int[] firstKey = workingKey[0];
         aes.c ^= firstKey[0];
         aes.d ^= firstKey[1];
         aes.e ^= firstKey[2];
         aes.f ^= firstKey[3];

         // Each pass does two full rounds with key rows round and round+1, combining table
         // kc.a_2.i lookups through kc.a_2.a; with a = 10 passes start at rounds 1, 3, 5 and 7,
         // leaving round at 9.
         int round = 1;
         int[] table;
         while (true) {
            int lastRound = aes.a - 1;
            table = kc.a_2.i;
            if (round >= lastRound) {
               break;
            }

            int r0 = table[aes.c & 255] ^ kc.a_2.a(table[aes.d >> 8 & 255], 24) ^ kc.a_2.a(table[aes.e >> 16 & 255], 16) ^ kc.a_2.a(table[aes.f >> 24 & 255], 8) ^ workingKey[round][0];
            int r1 = table[aes.d & 255] ^ kc.a_2.a(table[aes.e >> 8 & 255], 24) ^ kc.a_2.a(table[aes.f >> 16 & 255], 16) ^ kc.a_2.a(table[aes.c >> 24 & 255], 8) ^ workingKey[round][1];
            int r2 = table[aes.e & 255] ^ kc.a_2.a(table[aes.f >> 8 & 255], 24) ^ kc.a_2.a(table[aes.c >> 16 & 255], 16) ^ kc.a_2.a(table[aes.d >> 24 & 255], 8) ^ workingKey[round][2];
            int r3 = table[aes.f & 255] ^ kc.a_2.a(table[aes.c >> 8 & 255], 24) ^ kc.a_2.a(table[aes.d >> 16 & 255], 16) ^ kc.a_2.a(table[aes.e >> 24 & 255], 8) ^ workingKey[round][3];
            int nextRound = round + 1;
            aes.c = table[r0 & 255] ^ kc.a_2.a(table[r1 >> 8 & 255], 24) ^ kc.a_2.a(table[r2 >> 16 & 255], 16) ^ kc.a_2.a(table[r3 >> 24 & 255], 8) ^ workingKey[nextRound][0];
            aes.d = table[r1 & 255] ^ kc.a_2.a(table[r2 >> 8 & 255], 24) ^ kc.a_2.a(table[r3 >> 16 & 255], 16) ^ kc.a_2.a(table[r0 >> 24 & 255], 8) ^ workingKey[nextRound][1];
            aes.e = table[r2 & 255] ^ kc.a_2.a(table[r3 >> 8 & 255], 24) ^ kc.a_2.a(table[r0 >> 16 & 255], 16) ^ kc.a_2.a(table[r1 >> 24 & 255], 8) ^ workingKey[nextRound][2];
            aes.f = table[r3 & 255] ^ kc.a_2.a(table[r0 >> 8 & 255], 24) ^ kc.a_2.a(table[r1 >> 16 & 255], 16) ^ kc.a_2.a(table[r2 >> 24 & 255], 8) ^ workingKey[nextRound][3];
            round += 2;
         }

         // One more full table round using key row round, row 9 when a is 10.
         int s0 = table[aes.c & 255] ^ kc.a_2.a(table[aes.d >> 8 & 255], 24) ^ kc.a_2.a(table[aes.e >> 16 & 255], 16) ^ kc.a_2.a(table[aes.f >> 24 & 255], 8) ^ workingKey[round][0];
         int s1 = table[aes.d & 255] ^ kc.a_2.a(table[aes.e >> 8 & 255], 24) ^ kc.a_2.a(table[aes.f >> 16 & 255], 16) ^ kc.a_2.a(table[aes.c >> 24 & 255], 8) ^ workingKey[round][1];
         int s2 = table[aes.e & 255] ^ kc.a_2.a(table[aes.f >> 8 & 255], 24) ^ kc.a_2.a(table[aes.c >> 16 & 255], 16) ^ kc.a_2.a(table[aes.d >> 24 & 255], 8) ^ workingKey[round][2];
         int s3 = table[aes.f & 255] ^ kc.a_2.a(table[aes.c >> 8 & 255], 24) ^ kc.a_2.a(table[aes.d >> 16 & 255], 16) ^ kc.a_2.a(table[aes.e >> 24 & 255], 8) ^ workingKey[round][3];

         // final round uses the S-box directly
         byte[] sbox = kc.a_2.g;
         // The last round uses S-box bytes from kc.a_2.g instead of the table, with key row
         // round+1, row 10 when a is 10.
         int[] lastKey = workingKey[round + 1];
         int out0 = sbox[s0 & 255] & 255 ^ (sbox[s1 >> 8 & 255] & 255) << 8 ^ (sbox[s2 >> 16 & 255] & 255) << 16 ^ sbox[s3 >> 24 & 255] << 24 ^ lastKey[0];
         aes.c = out0;
         int out1 = sbox[s1 & 255] & 255 ^ (sbox[s2 >> 8 & 255] & 255) << 8 ^ (sbox[s3 >> 16 & 255] & 255) << 16 ^ sbox[s0 >> 24 & 255] << 24 ^ lastKey[1];
         aes.d = out1;
         int out2 = sbox[s2 & 255] & 255 ^ (sbox[s3 >> 8 & 255] & 255) << 8 ^ (sbox[s0 >> 16 & 255] & 255) << 16 ^ sbox[s1 >> 24 & 255] << 24 ^ lastKey[2];
         aes.e = out2;
         int out3 = sbox[s3 & 255] & 255 ^ (sbox[s0 >> 8 & 255] & 255) << 8 ^ (sbox[s1 >> 16 & 255] & 255) << 16 ^ sbox[s2 >> 24 & 255] << 24 ^ lastKey[3];
         aes.f = out3;

         // Stores the four output words little-endian as the 16 keystream bytes.
         keystream[0] = (byte)out0;
         keystream[1] = (byte)(out0 >> 8);
         keystream[2] = (byte)(out0 >> 16);
         keystream[3] = (byte)(out0 >> 24);
         keystream[4] = (byte)out1;
         keystream[5] = (byte)(out1 >> 8);
         keystream[6] = (byte)(out1 >> 16);
         keystream[7] = (byte)(out1 >> 24);
         keystream[8] = (byte)out2;
         keystream[9] = (byte)(out2 >> 8);
         keystream[10] = (byte)(out2 >> 16);
         keystream[11] = (byte)(out2 >> 24);
         keystream[12] = (byte)out3;
         keystream[13] = (byte)(out3 >> 8);
         keystream[14] = (byte)(out3 >> 16);
         keystream[15] = (byte)(out3 >> 24);

         // Only blockLen keystream bytes are used; the rest of a short block's keystream is
         // dropped, yet j still advances.
         for (int n = 0; n < blockLen; ++n) {
            buf[offset + n] ^= keystream[n];
         }

         this.j++;
         offset = nextOffset;
      }

      throw new lc.a_2("output buffer too short");
   }
}
