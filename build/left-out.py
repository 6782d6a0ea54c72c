#!/usr/bin/env python3
"""Compile the app module; put every source file that fails into build/left-out.txt; repeat until it compiles.
Usage: python3 build/left-out.py . [max_iterations]   (needs build/deps installed: mvn -f build/deps install)"""
import re, subprocess, sys, os, time
root = os.path.abspath(sys.argv[1]); maxit = int(sys.argv[2]) if len(sys.argv) > 2 else 30
lo = os.path.join(root, 'build/left-out.txt')
src = os.path.join(root, 'build/app/target/src/')
os.makedirs(os.path.join(root, 'build/app/target'), exist_ok=True)
reasons = open(os.path.join(root, 'build/app/target/left-out-reasons.tsv'), 'a')
HEADER = '# They do not compile yet (missing classes, members or libraries of their part); found by the build'
pat = re.compile(r'(?:file://)?(/[^\s:\[]+\.(?:kt|java))(?::|:\[)(\d+)[:,](\d+)\]?:? ?(.*)')
for it in range(maxit):
    t = time.time()
    subprocess.call(['rm', '-rf', os.path.join(root, 'build/app/target/classes')])  # no stale classes
    log = os.path.join(root, f'build/app/target/left-out-{it}.log')
    with open(log, 'w') as f:
        rc = subprocess.call(['mvn', '-o', '-B', '-f', os.path.join(root, 'build/app/pom.xml'), 'compile'], stdout=f, stderr=subprocess.STDOUT)
    bad = {}; other = []
    for line in open(log, errors='replace'):
        if not (line.startswith('[ERROR]') or line.startswith('e: ')): continue
        m = pat.search(line)
        if not m: continue
        p = m.group(1)
        if p.startswith(src):
            bad.setdefault(p[len(src):], m.group(4).strip())
        else:
            other.append(line.strip())
    print(f'iter {it}: rc={rc} bad={len(bad)} other={len(other)} {time.time()-t:.0f}s', flush=True)
    if other:
        print('\n'.join(other[:30])); 
    if rc == 0: print('compiles'); break
    if not bad:
        print('failed with no source errors; see', log); break
    lines = open(lo).read().splitlines()
    if HEADER not in lines: lines.append(HEADER)
    have = set(lines)
    end = lines.index(HEADER) + 1
    while end < len(lines) and not lines[end].startswith('#'): end += 1
    lines[end:end] = sorted(p for p in bad if p not in have)
    open(lo, 'w').write('\n'.join(lines) + '\n')
    for p, r in bad.items(): reasons.write(f'{p}\t{r}\n')
    reasons.flush()
