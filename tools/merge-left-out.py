#!/usr/bin/env python3
"""git merge driver for left-out.txt: a path stays left out only if neither side took it off.

.git/config:  [merge "leftout"] driver = python3 tools/merge-left-out.py %O %A %B
"""
import sys

base, ours, theirs = (open(p, encoding="utf-8").read().splitlines() for p in sys.argv[1:4])
b, t = set(base), set(theirs)
o = set(ours)
keep = [l for l in ours if (l in t or l not in b)]            # ours, minus what theirs took off
keep += [l for l in theirs if l not in b and l not in o]      # what theirs added
head = [l for l in keep if l.startswith("#")]
paths = sorted(set(l for l in keep if not l.startswith("#")))
with open(sys.argv[2], "w", encoding="utf-8") as f:
    f.write("\n".join(head + paths) + "\n")
