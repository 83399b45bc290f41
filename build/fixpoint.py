#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles: compile, drop the files with errors (and, with
--closure, what imports them), repeat; each round in a fresh build dir. Files named in build/never.txt stay out.
usage: fixpoint.py REPO OUTLIST [EXTRA mvn args...]"""
import os, re, subprocess, sys, collections
repo, outlist = sys.argv[1], sys.argv[2]
extra_flags = [a for a in sys.argv[3:] if a.startswith('--')]
extra = [a for a in sys.argv[3:] if not a.startswith('--')]
_text = {}
def info(f):
    if f not in _text:
        t = open(os.path.join(src, f), errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        _text[f] = (t, m.group(1) if m else '')
    return _text[f]
def refers(f, g):
    t, pkg = info(f)
    gt, gpkg = info(g)
    stem = os.path.basename(g).rsplit('.', 1)[0]
    if ('import ' + gpkg + '.' + stem) in t:
        return True
    return pkg == gpkg and re.search(r'\b' + re.escape(stem) + r'\b', t) is not None
src = os.path.join(repo, 'src/main/java')
cands = set()
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            cands.add(os.path.relpath(os.path.join(d, f), src))
if os.environ.get('START_LIST'):
    cands = {l.strip() for l in open(os.environ['START_LIST']) if l.strip()}
excl_file = os.path.join(repo, 'build/never.txt')
if os.path.exists(excl_file):
    cands -= {l.strip() for l in open(excl_file) if l.strip() and not l.startswith('#')}
pat = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?selected/src/main/java/(\S+?\.(?:kt|java)):')
tmp = '/tmp/fixpoint-' + str(os.getpid())
os.makedirs(tmp, exist_ok=True)
it = 0
while True:
    it += 1
    lst = os.path.join(tmp, 'list.txt')
    open(lst, 'w').write('\n'.join(sorted(cands)) + '\n')
    r = subprocess.run(['mvn', '-B', 'compile', '-Dbuild.list=' + lst, '-Dbuild.dir=' + tmp + f'/target{it}'] + extra,
                       cwd=repo, capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS='-Xmx3g'))
    open(os.path.join(tmp, f'log{it}.txt'), 'w').write(r.stdout + r.stderr)
    bad = set()
    for line in r.stdout.splitlines():
        m = pat.match(line)
        if m:
            bad.add(m.group(1))
    for cls in set(re.findall(r'class file for ([\w.$]+) not found', r.stdout)):
        simple = cls.split('.')[-1]
        bad |= {f for f in cands if simple in info(f)[0]}
    print(f'iteration {it}: {len(cands)} files, rc={r.returncode}, {len(bad)} with errors', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(r.stdout[-3000:])
        sys.exit(1)
    cands -= bad
    if it >= 2 and '--closure' in extra_flags:
        # drop what refers to a dropped file too (explicit import or same package), to save rounds
        gone = set(bad)
        while gone:
            nxt = set()
            for f in list(cands):
                for g in gone:
                    if refers(f, g):
                        nxt.add(f); break
            cands -= nxt
            gone = nxt
open(outlist, 'w').write('\n'.join(sorted(cands)) + '\n')
print('done', len(cands))
