#!/usr/bin/env python3
"""compact.py SRCROOT LIST > patterns : folders whose every file is listed become 'dir/'."""
import os, sys
root, lst = sys.argv[1], sys.argv[2]
sel = {l.strip() for l in open(lst) if l.strip()}
allf = {}
for d, _, fs in os.walk(root):
    rel = os.path.relpath(d, root)
    allf[rel] = [os.path.normpath(os.path.join(rel, f)) for f in fs if f.endswith(('.kt', '.java'))]
def files_under(rel):
    out = []
    for d, fs in allf.items():
        if d == rel or rel == '.' or d.startswith(rel + '/'):
            out += fs
    return out
out = []
def walk(rel):
    fs = files_under(rel)
    if fs and all(f in sel for f in fs):
        out.append(rel + '/'); return
    for f in allf.get(rel, []):
        if f in sel: out.append(f)
    for sub in sorted(os.listdir(os.path.join(root, rel))):
        p = os.path.normpath(os.path.join(rel, sub))
        if os.path.isdir(os.path.join(root, p)): walk(p)
for top in sorted(os.listdir(root)):
    if os.path.isdir(os.path.join(root, top)): walk(top)
    elif top in sel: out.append(top)
print('\n'.join(out))
