#!/usr/bin/env python3
"""Copies the sources that the build compiles into one folder (run in generate-sources).

usage: prepare-sources.py BASEDIR OUT_DIR
Takes src/main/java and stubs/java, leaves out each path listed in left-out.txt (paths under
src/main/java, one a line, # comments allowed), and copies only what changed, so that the
compilers see one source root that holds exactly the files in the build.
"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
left_out = set()
with open(os.path.join(base, "left-out.txt"), encoding="utf-8") as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.add(line)
wanted = {}
for root in ("src/main/java", "stubs/java"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            src = os.path.join(d, name)
            rel = os.path.relpath(src, top)
            if root == "src/main/java" and rel in left_out:
                continue
            if rel in wanted:
                sys.exit(f"{rel} stands in both src/main/java and stubs/java")
            wanted[rel] = src
for d, _, files in os.walk(out):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), out)
        if rel not in wanted:
            os.remove(os.path.join(out, rel))
copied = 0
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if os.path.exists(dst) and os.path.getmtime(dst) == os.path.getmtime(src) \
            and os.path.getsize(dst) == os.path.getsize(src):
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
    copied += 1
print(f"prepare-sources: {len(wanted)} files in the build ({copied} copied), {len(left_out)} left out")
