#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path,
# links the app's and the libraries' resources with Debian's aapt2 into target/resources.ap_ (aapt
# wants attr as the first type, which the first commit's R does not have), writes the libraries'
# R classes, and fails when aapt's R for zzl.vodml.tv disagrees with src R.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
rm -rf $T/gen $T/flat && mkdir -p $T/gen $T/flat
res=()
pkgs=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    dest=$T/classes
    case $n in monitor-*) dest=$T/test-classes ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'; fi
    if [ -d "$d/res" ]; then python3 - "$d/res" <<'PY'
# Debian's aapt and framework-res (API 29) predate some library resources: drop the folders for
# newer API levels and the newer attribute, the formats given to platform attributes and forward id references, write ids in the
# older form, percentages as typed items, and put each macro's value where it is used.
import os, re, shutil, sys
for d in os.listdir(sys.argv[1]):
    if int((re.search(r"-v(\d+)", d) or [0, 0])[1]) > 29:
        shutil.rmtree(os.path.join(sys.argv[1], d))
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
macro = re.compile(r'\s*<macro name="(\w+)">([^<]*)</macro>')
macros = {}
for f in files:
    if "/values" in f:
        macros.update(macro.findall(open(f, encoding="utf-8").read()))
def value(name):
    v = macros[name]
    return value(v[7:]) if v.startswith("@macro/") else v
for f in files:
    text = open(f, encoding="utf-8").read()
    new = macro.sub("", text).replace('<attr name="android:lStar"/>', "").replace("<id name=", '<item type="id" name=')
    new = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new).replace('"@id/', '"@+id/')
    new = re.sub(r"@macro/(\w+)", lambda m: value(m.group(1)), new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
PY
    fi
  fi
  if [ -d "$d/res" ]; then
    [ -f "$d/res.zip" ] || aapt2 compile --dir "$d/res" -o "$d/res.zip"
    res+=(-R "$d/res.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res[@]}" -R $T/flat/app.zip --java $T/gen --extra-packages "$extra"
mv $T/gen/zzl/vodml/tv/R.java $T/aapt-R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=zzl.vodml.tv
PROPS
python3 - $T/aapt-R.java src/main/java/zzl/vodml/tv/R.java <<'PY'
import re, sys
def ids(path):
    out, cls = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m and "{" in line:
            cls = m.group(1)
            continue
        m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;", line)
        if m:
            out[cls + "." + m.group(1)] = int(m.group(2), 0)
    return out
linked, src = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f"{k}: aapt {hex(v)}, src R {hex(src[k])}" for k, v in sorted(linked.items()) if k in src and src[k] != v]
if bad:
    sys.exit("R ids differ:\n" + "\n".join(bad))
PY
