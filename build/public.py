#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that res/ or a library defines
(as the last build's target/aapt-R.java shows), pinned to the id that src R gives it. Run it after
adding a resource (and its field in R.java), then build again."""
import os, re
RES = "src/main/res"
r = {}
cls = None
for line in open("src/main/java/zzl/vodml/tv/R.java", encoding="utf-8"):
    m = re.search(r"class (\w+) \{", line)
    if m:
        cls = m.group(1)
    m = re.search(r"public static int (\w+) = (\d+);", line)
    if m and cls != "styleable":
        r[(cls, m.group(1))] = int(m.group(2))
found, ids = {}, set()
for d in sorted(os.listdir(RES)):
    for f in sorted(os.listdir(os.path.join(RES, d))):
        text = open(os.path.join(RES, d, f), encoding="utf-8").read() if f.endswith(".xml") else ""
        ids.update(re.findall(r'@\+id/(\w+)', text))
        if d.startswith("values"):
            if f == "public.xml":
                continue
            for t, n in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|attr|bool|integer)\s+name="([\w.]+)"', text):
                t = {"string-array": "array", "integer-array": "array"}.get(t, t)
                found[(t, n.replace(".", "_"))] = n
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text):
                found[(t, n)] = n
        else:
            found[(d.split("-")[0], f.split(".")[0])] = f.split(".")[0]
found.update({("id", i): i for i in ids})
if os.path.exists("target/aapt-R.java"):
    for line in open("target/aapt-R.java", encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            cls = m.group(1)
        m = re.search(r"static final int (\w+)=", line)
        if m and (cls, m.group(1)) in r and (cls, m.group(1)) not in found:
            found[(cls, m.group(1))] = m.group(1)
with open(os.path.join(RES, "values", "public.xml"), "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n in sorted(found):
        if (t, n) in r:
            out.write(f'    <public type="{t}" name="{found[(t, n)]}" id="0x{r[(t, n)]:08x}"/>\n')
        else:
            print(f"not in R: {t}/{n}")
    out.write("</resources>\n")
